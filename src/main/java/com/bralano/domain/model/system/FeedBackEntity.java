/*
 * An empty type with no fields or methods; it carries no data.
 */
package com.bralano.domain.model.system;

public class FeedBackEntity {
}
