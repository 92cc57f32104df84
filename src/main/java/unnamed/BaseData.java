package unnamed;

/**
 * The recipe lookup tables, filled by a subclass.
 */
public abstract class BaseData {
	public static int dataVersion;
	public String[] ingredientNames, unitNames, amountNames, typeNames, categoryNames, groupNames;
	public int[] categoryCounts, ingredientGroups;
}
