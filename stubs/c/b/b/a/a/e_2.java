package c.b.b.a.a;

/**
 * Stand-in for the AdMob SDK's ad request, built by its builder a_2; there is no ad to request.
 */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2 a(String testDevice) {
            return this;
        }
    }
}
