// Stand-in (stubs/) for NeoForge 21.1's SidedThreadGroups: the host runs the server side on a thread of SERVER, the client side on one of CLIENT.
package net.neoforged.fml.util.thread;

public final class SidedThreadGroups {
	public static final ThreadGroup CLIENT = new ThreadGroup("CLIENT");
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
