/*
 * Holds the trigger-to-response map, the cooldown in ticks and the runtime canRespond flag, stored
 * as JSON by Gson in config/chatbot.json. canRespond is transient, so it is never written to or
 * read from the file.
 */
package net.lansavel;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

public class Config {
    public HashMap<String, String> map = new HashMap<>();
    public long cooldown = 0;
    public transient boolean canRespond = true;

    public void save() throws IOException {
        Gson gson = new Gson();
        // The path is relative to the working directory; the config directory is made first.
        File config = new File("config/chatbot.json");
        config.getParentFile().mkdirs();
        if (!config.exists()) { config.createNewFile(); }
        try(FileWriter file = new FileWriter("config/chatbot.json")) {
            file.write(gson.toJson(this));
        } catch (IOException e) { e.printStackTrace(); }
    }
    public void load() throws IOException {
        File configFile = new File("config/chatbot.json");
        // A missing file is first written with the current values so the read below finds it.
        if (!configFile.exists()) { save(); }
        try (FileReader reader = new FileReader("config/chatbot.json")) {
            Gson gson = new Gson();
            Config config = gson.fromJson(reader, Config.class);
            // Fields are copied into this instance, so Main.config keeps pointing at the same
            // object.
            this.map = config.map;
            this.cooldown = config.cooldown;
            this.canRespond = config.canRespond;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }
}
