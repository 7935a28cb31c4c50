// Stand-in for The One Probe's mod class: on IMC processing it hands its API to each "getTheOneProbe" function sent to it.
package mcjty.theoneprobe;

import java.util.function.Function;

import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.apiimpl.TheOneProbeImp;
import net.minecraftforge.fml.InterModComms;

public class TheOneProbe {
    public static final String MODID = "theoneprobe";
    public static final TheOneProbeImp theOneProbeImp = new TheOneProbeImp();

    /** Calls every "getTheOneProbe" function with the API; returns how many ran. */
    @SuppressWarnings("unchecked")
    public static int processIMC() {
        int ran = 0;
        for (InterModComms.IMCMessage message : InterModComms.getMessages(MODID).toList()) {
            if (!message.method().equalsIgnoreCase("getTheOneProbe")) continue;
            ((Function<ITheOneProbe, Void>) message.getMessageSupplier().get()).apply(theOneProbeImp);
            ran++;
        }
        return ran;
    }
}
