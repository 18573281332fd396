package de.draretia.blocker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.StandInServer;

// Runs console lines on the server stand-in and returns what they printed
public class Console {

	public static final File WORLDFILE = new File("plugins/Blocker/ProtectetWorlds");

	public static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// With autoflush on, each println reaches the buffer before toString reads it.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		for(String line : lines) {
			StandInServer.run(line);
		}
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	public static String worlds() throws Exception {
		return new String(Files.readAllBytes(WORLDFILE.toPath()), "UTF-8");
	}
}
