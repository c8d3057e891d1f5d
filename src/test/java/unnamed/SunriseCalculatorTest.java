package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SunriseCalculatorTest {
    @Test
    public void atNoonTheSunRoseBeforeAndSetsAfterAndItIsDay() {
        long noon = 1718971200000L; // 21 June 2024, 12:00 UTC, at 52.5 N 13.4 E
        SunriseCalculator calculator = new SunriseCalculator();
        calculator.computeSunTimes(52.52, 13.40, noon);
        assertTrue(calculator.riseTime + " " + calculator.setTime, calculator.riseTime < noon && noon < calculator.setTime);
        assertEquals(0, calculator.status);
    }
}
