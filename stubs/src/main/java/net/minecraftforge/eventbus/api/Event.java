// Stand-in for Forge's Event, written from this mod's calls; not the real library.
package net.minecraftforge.eventbus.api;

public class Event {
}
