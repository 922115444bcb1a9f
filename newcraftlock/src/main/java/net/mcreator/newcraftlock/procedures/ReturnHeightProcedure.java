/*
 * Holds an execute method that takes no arguments and has an empty body.
 */
package net.mcreator.newcraftlock.procedures;

public class ReturnHeightProcedure {
	public static void execute() {
	}
}
