// Stand-in for the game's ReloadableServerResources (DataPackContents, intermediary class_5350): the server's data pack contents; handed to ProjectE's mappers, nothing read.
package net.minecraft;

public class class_5350 {
}
