/*
 * Holds one shared, fixed-order table of integer resource identifiers in a public static array;
 * the abstract class adds no behavior around it.
 */
package app.map.bridge;

public abstract class ResourceIds {

    public static final int[] resourceIds = {
            2130903092, 2130903116, 2130903199, 2130903200, 2130903201, 2130903202, 2130903203,
            2130903204, 2130903205, 2130903675, 2130903676, 2130903677, 2130903678, 2130903774, 2130903779, 2130903780,
            2130904278, 2130904279, 2130904280, 2130904281, 2130904282, 2130904283, 2130904284, 2130904285, 2130904290,
            2130904321
    };


}
