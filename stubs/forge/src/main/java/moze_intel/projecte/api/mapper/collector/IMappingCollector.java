// Stand-in for ProjectE's IMappingCollector: what mappers tell ProjectE (conversions between stacks, fixed values).
package moze_intel.projecte.api.mapper.collector;

import java.util.Map;

public interface IMappingCollector<T, V extends Comparable<V>> {
    /** outnumber of output are made from the ingredients (stack -> amount). */
    void addConversion(int outnumber, T output, Map<T, Integer> ingredientsWithAmount);

    /** A value the stack has before any conversion is worked out. */
    void setValueBefore(T something, V value);
}
