package c.b.b.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AdMob SDK's ad request, built by its builder a_2.
 */
public class e_2 {
    public final List<String> testDevices;

    public e_2(a_2 builder) {
        testDevices = builder.testDevices;
    }

    public static class a_2 {
        final List<String> testDevices = new ArrayList<>();

        public a_2 a(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }
    }
}
