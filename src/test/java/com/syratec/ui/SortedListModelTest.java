/*
 * Checks that the model sorts its initial collection and every added element case-insensitively,
 * and that a null element is refused without changing the model.
 */
package com.syratec.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SortedListModelTest {

    private final SortedListModel<String> model =
            new SortedListModel<>(Arrays.asList("pear", "Apple", "fig"), String.CASE_INSENSITIVE_ORDER);

    @Test
    void collectionIsSortedOnConstruction() {
        assertEquals(List.of("Apple", "fig", "pear"), model.getElements());
    }

    @Test
    void addElementKeepsOrderAndPutsEqualOnesLast() {
        model.addElement("zucchini");
        model.addElement("APPLE");
        model.addElement("a");
        // Under the case-insensitive order "APPLE" equals "Apple" and lands after it, and "a", a
        // prefix of both, sorts first.
        assertEquals(List.of("a", "Apple", "APPLE", "fig", "pear", "zucchini"), model.getElements());
    }

    @Test
    void addElementsAddsEachInOrder() {
        model.addElements(Arrays.asList("kiwi", "date"));
        assertEquals(List.of("Apple", "date", "fig", "kiwi", "pear"), model.getElements());
    }

    @Test
    void nullIsRefusedAndLeavesTheModelAsItWas() {
        // After the NullPointerException the list is the same as right after construction.
        assertThrows(NullPointerException.class, () -> model.addElement(null));
        assertEquals(List.of("Apple", "fig", "pear"), model.getElements());
    }
}
