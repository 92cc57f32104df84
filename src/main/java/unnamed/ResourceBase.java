/*
 * Holds one language's texts as public instance fields that a subclass fills in loadStrings, along
 * with the static texts of CommonStrings, so the last loadStrings call decides the language every
 * screen shares.
 */
package unnamed;

/**
 * The texts of one language. A subclass sets these fields, and the static ones of CommonStrings,
 * in loadStrings.
 */
public abstract class ResourceBase {
	public String brandCode, updateLabel, searchUpdateTitle, noUpdateMessage, downloadLabel, updateHint;
	public String mainMenu, downloadTitle, plannedMeals, shoppingList, sendLabel, dishes, newRecipes;
	public String searchResult, downloadImage, fourPersons, aboutBrand, aboutText, dishesTitle;
	public String addToDishes, addToPlannedMeals, removeFromDishes, removeFromPlannedMeals;
	public String showShoppingListForPlanned, plannedMealsTitle, restore, downloadImageLabel, aboutLabel;
	public String sendCookbook, brandNews, mark, unmark, unmarkAll;
	public String contactSearchHint, contactNumberHint, noContactSearchSupport, searchTitle, noRecipeFound;
	public String noDishes, noPlannedMeals, tapUpdate, registerText, register, unregister;
	public String registrationCode, registerKeyword, registerFailed, unregisterFailed, registered, unregistered;

	/**
	 * App calls this in startApp before it reads mainMenu, dishes, plannedMeals and newRecipes;
	 * until then every field here is still null.
	 */
	public abstract void loadStrings();
}
