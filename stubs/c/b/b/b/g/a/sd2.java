// Stand-in for the Mobile Ads SDK's remote settings manager; its calls do nothing (c.b.b.b.g.a.sd2).
package c.b.b.b.g.a;

import android.os.RemoteException;

import c.b.b.b.e.b_2;

public class sd2 {
    public void A2(ff2 listener) throws RemoteException {
    }

    public void J2(r9 adapters) throws RemoteException {
    }

    public void Q0() throws RemoteException {
    }

    public void T6(String unused, b_2<?> startTask) throws RemoteException {
    }

    public void m5(tf2 configuration) throws RemoteException {
    }
}
