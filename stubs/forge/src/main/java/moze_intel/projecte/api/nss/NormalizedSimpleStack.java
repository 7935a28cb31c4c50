// Stand-in for ProjectE's NormalizedSimpleStack: a thing that can have an EMC value (an item, a fake group ...).
package moze_intel.projecte.api.nss;

public interface NormalizedSimpleStack {
}
