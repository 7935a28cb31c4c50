/*
 * Gives a block entity access to its fluid Tank through getTank.
 */
package net.solrilix.moreitems.lib.blockentity;

import net.solrilix.moreitems.env.transfer.fluid.Tank;

public interface ITankBlockEntity {
    Tank getTank();

}
