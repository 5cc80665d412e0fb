// Stand-in for LiteOrm 1.x's @Mapping with its nested Relation: a collection field saved and loaded with its owner.
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Mapping {
    Relation value();

    enum Relation {
        /**
         * Only OneToMany; LiteOrm also has OneToOne, ManyToOne and ManyToMany.
         */
        OneToMany
    }
}
