// Stand-in (stubs/) for NeoForge 21.1's IModBusEvent: the marker of events posted on the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
