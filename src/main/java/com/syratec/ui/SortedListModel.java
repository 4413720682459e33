/*
 * List model kept in comparator order. Only addElement and addElements keep that order; other
 * inherited mutators place elements where they are told. An element goes before the first element
 * it compares strictly less than, so equal elements keep their insertion order.
 */
package com.syratec.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListModel;

public class SortedListModel<T> extends DefaultListModel<T> {
    private final transient Comparator<? super T> comparator;

    public SortedListModel(Collection<T> elements, Comparator<? super T> comparator) {
        this(comparator);
        List<T> list = new ArrayList<>(elements);
        list.sort(comparator);
        for (T t : list) {
            // The copy is already sorted, so the superclass append skips the ordered scan.
            super.addElement(t);
        }
    }

    @Override
    public void addElement(final T data) {
        if (data == null) {
            throw new NullPointerException();
        }
        // Linear scan costing O(n) per insert. For example, adding 3 to [1, 3, 5] passes 1 and the
        // equal 3 and lands at index 2.
        for (int i = 0; i < getSize(); i++) {
            if (comparator.compare(data, getElementAt(i)) < 0) {
                super.insertElementAt(data, i);
                return;
            }
        }
        super.addElement(data);
    }

    public void addElements(Collection<T> elements) {
        for (T t : elements) {
            addElement(t);
        }
    }

    public List<T> getElements() {
        return Collections.list(elements());
    }

    public SortedListModel(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

}
