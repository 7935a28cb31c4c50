// Stand-in for the game's Level (World, intermediary class_1937): block states and block entities kept in maps, ticked by the host.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<class_5712> gameEvents = new ArrayList<>();
    private long gameTime;
    private class_1863 recipeManager = new class_1863();
    private class_1937 client;

    protected class_1937(boolean isClientSide) {
        this.field_9236 = isClientSide;
    }

    @Override public boolean method_8608() { return field_9236; }

    /** SRG name of isClientSide, called by the forge side. */
    public boolean m_5776_() { return method_8608(); }

    /** SRG name of getBlockEntity, called by the forge side. */
    public class_2586 m_7702_(class_2338 pos) { return method_8321(pos); }

    @Override public class_5819 method_8409() { return field_9229; }

    public long method_8510() { return gameTime; }

    public class_1863 method_8433() { return recipeManager; }

    /** Host hook: the client level this server level sends its block changes and block entity data to. */
    public void setClient(class_1937 client) { this.client = client; }

    /** The game sends a changed block entity's update packet to clients; here it reaches the client level at once. */
    private void sendBlockEntity(class_2338 pos) {
        class_2586 be = method_8321(pos);
        if (be != null && be.method_38235() instanceof class_2622 packet) packet.handle(client);
    }

    /** The recipe manager the host loaded (the game's levels read it from their server). */
    public void setRecipeManager(class_1863 recipeManager) { this.recipeManager = recipeManager; }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        class_2586 be = blockEntities.get(pos);
        return be != null && !be.method_11015() ? be : null;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /** SRG name of setBlockAndUpdate, called by the forge side. */
    public boolean m_46597_(class_2338 pos, class_2680 state) { return method_8501(pos, state); }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) states.remove(pos); else states.put(pos, state);

        class_2586 be = blockEntities.get(pos);
        boolean keep = be != null && old.method_26204() == state.method_26204() && state.method_26204() instanceof class_2237;
        if (be != null && !keep) {
            be.method_11012();
            blockEntities.remove(pos);
        }
        if (keep) {
            be.method_31664(state);
        } else if (state.method_26204() instanceof class_2237 entityBlock) {
            class_2586 created = entityBlock.method_10123(pos, state);
            if (created != null) method_8438(created);
        }
        if (client != null && (flags & 2) != 0) {
            client.method_8652(pos, state, flags);
            sendBlockEntity(pos);
        }
        return true;
    }

    /** Places a block entity at its own position (BlockEntity.setLevel follows). */
    public void method_8438(class_2586 be) {
        class_2338 pos = be.method_11016();
        class_2586 old = blockEntities.put(pos, be);
        if (old != null && old != be) old.method_11012();
        be.method_31662(this);
        be.method_10996();
    }

    public void method_8544(class_2338 pos) {
        class_2586 be = blockEntities.remove(pos);
        if (be != null) be.method_11012();
    }

    /** sendBlockUpdated: the block entity's data goes to the client level (when the host linked one). */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        if (client != null) sendBlockEntity(pos);
    }

    /** Called by BlockEntity.setChanged; the stand-in keeps no chunk save state. */
    public void markChanged(class_2338 pos) {}

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    /** The entities added to this level, for a host to read (items dropped, pearls thrown). */
    public List<class_1297> entities() { return Collections.unmodifiableList(entities); }

    @Override public void method_8444(class_1657 player, int type, class_2338 pos, int data) {}

    @Override public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {}

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {}

    /** gameEvent: heard by listeners (sculk sensors) in the game; kept here for a host to read. */
    @Override public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 context) { gameEvents.add(event); }

    /** The game events emitted in this level, oldest first. */
    public List<class_5712> gameEvents() { return gameEvents; }

    /**
     * One game tick for a host: advances the game time and ticks every block entity whose block
     * hands out a ticker for it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            if (be.method_11015()) continue;
            class_2338 pos = be.method_11016();
            class_2680 state = method_8320(pos);
            if (state.method_26204() instanceof class_2237 entityBlock) {
                class_5558 ticker = entityBlock.method_31645(this, state, (class_2591) be.method_11017());
                if (ticker != null) ticker.tick(this, pos, state, be);
            }
        }
    }

    /** A random tick for the block at pos, as the game gives to randomly ticking blocks; for a host. */
    public void randomTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (this instanceof class_3218 server && state.method_26204().method_9542(state)) {
            state.method_26204().method_9514(state, server, pos, field_9229);
        }
    }
}
