package com.ixleria.clean.data.event;

/**
 * The selection state of a media list: (true, false) all rows selected, (false, true) some,
 * (false, false) none.
 */
public class CommonAnimalEvent {
    private final boolean allSelected;
    private final boolean someSelected;

    public CommonAnimalEvent(boolean allSelected, boolean someSelected) {
        this.allSelected = allSelected;
        this.someSelected = someSelected;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public boolean isSomeSelected() {
        return someSelected;
    }
}
