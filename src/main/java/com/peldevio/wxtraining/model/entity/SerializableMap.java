/*
 * Wraps a Vector of Integers in a Serializable holder; the getMaps and setMaps accessors read and
 * write that vector.
 */
package com.peldevio.wxtraining.model.entity;

import java.io.Serializable;
import java.util.Vector;

public class SerializableMap implements Serializable {
    private Vector<Integer> vector;

    public Vector<Integer> getMaps() {
        return vector;
    }

    public void setMaps(Vector<Integer> vector) {
        this.vector = vector;
    }

    public SerializableMap(Vector<Integer> vector) {
        this.vector = vector;
    }

    /**
     * The no-argument form leaves the vector null until setMaps is called.
     */
    public SerializableMap() {

    }
}
