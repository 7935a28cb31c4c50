// Stand-in for ProjectE's NSSFake: a made-up EMC key (e.g. "any one of these items"), equal by its description.
package moze_intel.projecte.api.nss;

public final class NSSFake implements NormalizedSimpleStack {
    private final String description;

    private NSSFake(String description) {
        this.description = description;
    }

    public static NormalizedSimpleStack create(String description) {
        return new NSSFake(description);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NSSFake other && description.equals(other.description);
    }

    @Override
    public int hashCode() {
        return description.hashCode();
    }

    @Override
    public String toString() {
        return "Fake: " + description;
    }
}
