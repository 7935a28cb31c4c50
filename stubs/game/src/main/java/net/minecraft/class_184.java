// Stand-in for the game's CriterionTriggerInstance (CriterionConditions, intermediary class_184): an advancement criterion as JSON.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_184 {
    class_2960 method_806();

    /** The conditions object of the criterion. */
    JsonObject method_807();
}
