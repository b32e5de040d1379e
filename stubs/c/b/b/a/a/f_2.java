package c.b.b.a.a;

/**
 * Stand-in for the AdMob SDK's ad size; a is the standard banner.
 */
public class f_2 {
    public static final f_2 a = new f_2();
}
