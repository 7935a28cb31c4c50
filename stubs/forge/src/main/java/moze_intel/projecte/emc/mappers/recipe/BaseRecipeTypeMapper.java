// Stand-in for ProjectE's BaseRecipeTypeMapper: the base of recipe type mappers (here the mod's mappers do all the work).
package moze_intel.projecte.emc.mappers.recipe;

import moze_intel.projecte.api.mapper.recipe.IRecipeTypeMapper;

public abstract class BaseRecipeTypeMapper implements IRecipeTypeMapper {
}
