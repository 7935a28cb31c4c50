/*
 * An empty marker interface for block entities; it declares no members.
 */
package net.solrilix.moreitems.lib.blockentity;

public interface ISidededBlockEntity  {
}
