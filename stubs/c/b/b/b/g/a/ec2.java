// Stand-in for the Mobile Ads SDK's client broker (c.b.b.b.g.a.ec2).
package c.b.b.b.g.a;

public final class ec2 {
}
