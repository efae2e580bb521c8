/*
 * Runs the example host as a separate Java process in a JUnit temporary folder, pipes scripted
 * lines to its standard input and compares everything it printed, errors included, with the
 * expected text. saved() reads back the JSON config the host wrote there. Each launch is a new
 * process, so in-memory state such as a running cooldown starts over, while launches within one
 * test share the folder and its saved config.
 */
package net.lansavel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

// Each test types lines to the example host, started in a fresh folder, and reads what it prints.
class ChatBotTest {
    /**
     * JUnit gives each test method its own empty folder.
     */
    @TempDir
    Path folder;
    @Test
    void startWritesDefaultsThenLoadsSavedTriggers() throws Exception {
        assertEquals("", launch());
        assertEquals("{\"map\":{},\"cooldown\":0}", saved());
        launch("/botAddTrigger Hello Hi there", "<Steve> hello", "/botAddTrigger Hello Hi there");
        // This launch adds no trigger, so the answer can only come from the config saved earlier.
        assertEquals("<Player> Hi there\n", launch("<Steve> hello"));
    }
    @Test
    void addTriggerStoresItLowercasedAndSavesIt() throws Exception {
        // The trigger is echoed as typed; the second command lacks its response and fails with the
        // dispatcher's message, which the host prints after "Error: ".
        assertEquals("§aAdded trigger \"Hello\" with response \"Hi There\"\nError: Incomplete command: botAddTrigger Bye\n", launch("/botAddTrigger Hello Hi There", "/botAddTrigger Bye"));
        assertEquals("{\"map\":{\"hello\":\"Hi There\"},\"cooldown\":0}", saved());
    }
    @Test
    void removedTriggerWhateverItsCaseNoLongerAnswers() throws Exception {
        // endsWith skips the add message; the chat line after removal adds nothing to the output.
        assertTrue(launch("/botAddTrigger ping pong", "/botRemoveTrigger PING", "<Steve> ping").endsWith("\n§aTrigger \"PING\" removed!\n"));
        assertFalse(saved().contains("ping"));
    }
    @Test
    void removeTriggerCompletesStoredTriggersIgnoringCase() throws Exception {
        // An empty last word with no triggers stored gives an empty list, printed as a bare
        // newline.
        assertEquals("\n", launch("?botRemoveTrigger "));
        // "HE" matches the stored lowercase "hello" ignoring case, and "bye" is left out.
        assertTrue(launch("/botAddTrigger hello a", "/botAddTrigger bye b", "?botRemoveTrigger HE").endsWith("\"\nhello\n"));
    }
    @Test
    void cooldownHoldsAnswersForSecondsTimesTwentyAndOneTicks() throws Exception {
        // A 2-second cooldown holds answers for 2 × 20 + 1 = 41 ticks: the pings after 40 ticks go
        // unanswered and the one after 41 (40 + 1) is answered, so four pings give two pongs.
        assertTrue(launch("/botAddTrigger ping pong", "/botCooldown 2", "<Steve> ping", "tick 40", "<Steve> ping", "tick 1", "<Steve> ping", "tick 40", "<Steve> ping")
                .endsWith("\"\n§aCooldown time set to \"2\" seconds.\n<Player> pong\n<Player> pong\n"));
    }
    @Test
    void sayInXSecondsSpeaksAfterExactlySecondsTimesTwentyTicks() throws Exception {
        // After 19 ticks nothing is said yet, and the tick after it speaks; "leave" removes the
        // player, so the second message is never spoken.
        assertEquals("§aSaying in 1 seconds...\n§aCooldown time set to \"0\" seconds.\n<Player> see you\n§aSaying in 1 seconds...\n", launch("/botSayInXSeconds 1 see you", "tick 19", "/botCooldown 0", "tick 1", "/botSayInXSeconds 1 bye", "leave", "tick 20"));
    }
    @Test
    void chatLineGetsEachTriggersAnswerUnlessItNamesThePlayer() throws Exception {
        // The colour-coded line still answers, the player's own line does not, and "hello, bye"
        // answers once per trigger.
        assertTrue(launch("/botAddTrigger hello hi", "/botAddTrigger bye hi", "<Steve> §cHeL§lLo", "tick 1", "<Player> hello", "<Steve> hello, bye")
                .endsWith("\"\n<Player> hi\n<Player> hi\n<Player> hi\n"));
    }
    String saved() throws Exception { return Files.readString(folder.resolve("config/chatbot.json")); }
    String launch(String... lines) throws Exception {
        // Reusing this JVM and classpath lets the host load; the merged error stream puts
        // exception output in the returned text.
        Process host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "example.ExampleClient")
                .directory(folder.toFile()).redirectErrorStream(true).start();
        host.getOutputStream().write(String.join("\n", lines).getBytes(UTF_8));
        // Closing standard input ends the host's read loop, so the process exits and readAllBytes
        // can return.
        host.getOutputStream().close();
        return new String(host.getInputStream().readAllBytes(), UTF_8);
    }
}
