/*
 * Builds the pasta-type list from the parallel arrays DanishStrings.pastaNames and
 * DanishStrings.pastaCookTimes, plus a second copy with one extra leading entry. The screen
 * subscribes to the "pasta"/"type" data set. When onDataReady receives a non-null error, it
 * rewrites that leading entry from the DataStore's name and id and sets selectedIndex to 0, so the
 * next onEnter shows the longer list. onSubmit replaces the session contents with the chosen
 * entry's value under DataStore.KEY.
 */
package unnamed;

public final class PastaTypeScreen extends ListScreen {
	private al prompt;
	private ds itemList;
	private DataStore dataStore;
	private ListItem[] typeItems;
	private ListItem[] typeItemsWithResume;
	/**
	 * -1 makes onEnter show typeItems; 0 makes it show typeItemsWithResume.
	 */
	public int selectedIndex = -1;
	public static Class alClass; //al.class
	public static Class dsClass; //ds.class
    
	public PastaTypeScreen(ScreenContext context) {
		super(context);
        
		// Each component class is resolved by name on first use and cached in its static field, so
		// later instances skip the lookup.
		prompt = (al)findComponent(
				alClass == null ?
						(alClass = loadClass("al")) :
							alClass,                        //al.class
				                    context.formView);
		itemList = (ds)findComponent(
				dsClass == null ?
						(dsClass = loadClass("ds")) :
							dsClass,                        //ds.class
				                   context.listView);

		typeItems = new ListItem[DanishStrings.pastaNames.length];
		// One extra slot: index 0 holds a placeholder until onDataReady replaces it, so name i
		// lands at slot i+1; with 5 names this array has 6 entries.
		typeItemsWithResume = new ListItem[DanishStrings.pastaNames.length + 1];
		typeItemsWithResume[0] = new ListEntry("#", 123);
		// The DataStore is read from the session once here; onDataReady later uses its name and id
		// for the leading entry.
		dataStore = (DataStore)(((App)context).session.get(DataStore.KEY));
		
		for (int i = 0; i < typeItems.length; ++i) {
			typeItems[i] = new ListEntry(DanishStrings.pastaNames[i], DanishStrings.pastaCookTimes[i]);
			typeItemsWithResume[i+1] = new ListEntry(DanishStrings.pastaNames[i], DanishStrings.pastaCookTimes[i]);
		}
        
		subscribe(new String[] {"pasta"},
                new String[] {"type"});
        title = "Pastatype";
        subtitle = "";
	}
    
    public final void onDataReady(String dataSet, Object data, Object error) {
    	super.onDataReady(dataSet, data, error);
    	if (error != null) {
    		selectedIndex = 0;
    		typeItemsWithResume[0] = new ListEntry(new StringBuffer().
    				append("Fortsæt (").
    				append(dataStore.getName()).
    				append(")").
    				toString(),
    				dataStore.getId());
    	} else
            selectedIndex = -1;
    }

    public final void onEnter() {
        super.onEnter();
        prompt.caption = "Vælg pastatype: ";
        prompt.color = Theme.textColor();
        prompt.focusColor = Theme.textColor();
        prompt.selectable = false;
        if (selectedIndex == 0)
            itemList.setEntries(typeItemsWithResume);
        else
            itemList.setEntries(typeItems);
        
        refresh();
        focus(itemList);
    }

    public final void onSubmit() {
        // Only ListEntry selections in the list are stored; any other focus or selection falls
        // back to the base submit.
        if (focusedView == itemList && itemList.getSelected() instanceof ListEntry) {
            int selectedValue = ((ListEntry)itemList.getSelected()).value;
            ((App)context).session.clear();
            ((App)context).session.put(DataStore.KEY, new Integer(selectedValue));
        } else
            super.onSubmit();
    }
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked error so it can be called inside
     * the constructor's field expressions.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName("unnamed." + className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
