/*
 * Auto grower screen: adds a fluid tank widget to the tickable machine layout. The widget is
 * created in method_25426 and drawn first in renderForeground. When it is used, onFill sends the
 * block position and a flag from class_437.method_25442 to the server, which makes the change to
 * the tank.
 */
package net.solrilix.moreitems.screens.Machines;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.env.transfer.fluid.Tank;
import net.solrilix.moreitems.init.MINetwork;
import net.solrilix.moreitems.menus.Machines.AutoGrowerMenu;
import net.solrilix.moreitems.network.c2s.TankBlockEntityFillPacket;
import net.solrilix.moreitems.screens.Base.AbstractTickableMachineScreen;
import net.solrilix.moreitems.screens.Widgets.TankWidget;

public class AutoGrowerScreen extends AbstractTickableMachineScreen<AutoGrowerMenu, AutoGrowerBlockEntity> {

    /**
     * Created in method_25426 and registered with method_37063; renderForeground needs it to
     * exist.
     */
    private TankWidget tankWidget;


    /**
     * Offset from the image's corner where the tank widget is placed.
     */
    public static final int tank_x = 24;
    public static final int tank_y = 18;

    public AutoGrowerScreen(AutoGrowerMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.tankWidget = new TankWidget(this.field_2797.blockEntity.getTank(), tank_x + this.field_2776, tank_y + this.field_2800, this::onFill);
        method_37063(this.tankWidget);
    }

    /**
     * Ignores the tank it is given and identifies the machine by its block position in the packet.
     */
    private void onFill(Tank tank) {
        MINetwork.sendToServer(new TankBlockEntityFillPacket(this.field_2797.blockEntity.method_11016(), class_437.method_25442()));
    }

    @Override
    protected void renderForeground(class_332 guiGraphics) {
        // Drawn before super so the empty-energy icon and progress arrow draw on top of the tank.
        this.tankWidget.drawTank(guiGraphics);
        super.renderForeground(guiGraphics);
    }
}
