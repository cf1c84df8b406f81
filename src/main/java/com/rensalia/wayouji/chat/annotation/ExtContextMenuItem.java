package com.rensalia.wayouji.chat.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method of a ConversationExt that runs when its entry in the input panel's "+" page is
 * tapped; the method takes (View container, Conversation conversation).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExtContextMenuItem {
    String tag() default "";
}
