// Stand-in for Forge's Capability (kept with the game stand-in, whose stacks and block entities Forge patches to carry capabilities): a named kind of capability, compared by identity.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
