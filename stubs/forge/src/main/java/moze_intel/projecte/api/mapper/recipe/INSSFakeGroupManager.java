// Stand-in for ProjectE's INSSFakeGroupManager: handed to recipe mappers (for stacks standing for "any of these").
package moze_intel.projecte.api.mapper.recipe;

public interface INSSFakeGroupManager {
}
