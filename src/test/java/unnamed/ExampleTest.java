/*
 * Runs Example in a child JVM with the same java binary and classpath, since usage() calls
 * System.exit(2), which would stop the test JVM itself.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import org.junit.jupiter.api.Test;

class ExampleTest {
    @Test
    void argumentsThatAreNotWordEqualsValueGiveTheUsageExit() throws Exception {
        // "w1" has no '=', so substring(0, -1) throws, and "w1=zz" fails Long.decode.
        for (String argument : new String[] {"w1", "w1=zz"}) {
            Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator
                    + "bin" + File.separator + "java", "-cp", System.getProperty("java.class.path"),
                    "unnamed.Example", "BitsliceRound", argument).start();
            assertEquals(2, process.waitFor(), argument);
        }
    }
}
