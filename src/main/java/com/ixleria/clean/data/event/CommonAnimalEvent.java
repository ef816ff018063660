package com.ixleria.clean.data.event;

/**
 * The selection state of a media list: (true, false) all rows selected, (false, true) some,
 * (false, false) none.
 */
public class CommonAnimalEvent {
    private final boolean animalUpdate;
    private final boolean enable;

    public CommonAnimalEvent(boolean animalUpdate, boolean enable) {
        this.animalUpdate = animalUpdate;
        this.enable = enable;
    }

    public boolean isAnimalUpdate() {
        return animalUpdate;
    }

    public boolean isEnable() {
        return enable;
    }
}
