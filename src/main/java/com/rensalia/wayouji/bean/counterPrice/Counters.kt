/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.rensalia.wayouji.bean.counterPrice

class Counters
