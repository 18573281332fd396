/*
 * With no saved world file, starting writes all three default worlds as unprotected, and stop
 * answers with a farewell line.
 */
package de.draretia.blocker;

import static org.junit.Assert.assertEquals;

import org.bukkit.StandInServer;
import org.junit.Test;

public class StartTest {

	@Test
	public void firstStartWritesEveryWorldUnprotectedAndStopSaysFarewell() throws Exception {
		Console.WORLDFILE.delete();
		StandInServer.start();
		assertEquals("{world: false, world_nether: false, world_the_end: false}\n", Console.worlds());
		assertEquals("Ich werde drüber hinweg kommen :(\n", Console.run("stop"));
	}
}
