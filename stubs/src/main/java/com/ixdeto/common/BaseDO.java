/*
 * Stand-in for the maker's common library (com.ixdeto.common), which no registry serves:
 * the base class of the data objects.
 */
package com.ixdeto.common;

import java.io.Serializable;

public class BaseDO implements Serializable {
}
