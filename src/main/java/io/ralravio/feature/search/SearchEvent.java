/*
 * Defines the search screen's events as implementations of SearchEvent. HideKeyboard is a
 * stateless singleton, and OpenFiltersSheet carries the tag list and the current filter. Both give
 * value equality, hashing and toString.
 */
package io.ralravio.feature.search;

import java.util.List;

import unnamed.RecipientFilter;
import kotlin.jvm.internal.Intrinsics;

public interface SearchEvent {
	public static final class HideKeyboard implements SearchEvent {
		public static final HideKeyboard INSTANCE = new HideKeyboard();

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			// Any HideKeyboard instance equals any other, and hashCode is constant, so equality
			// does not depend on using INSTANCE.
			if (!(obj instanceof HideKeyboard)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return 1376741145;
		}

		@Override
		public final String toString() {
			return "HideKeyboard";
		}
	}

	public static final class OpenFiltersSheet implements SearchEvent {
		public final List<String> availableTags;
		public final RecipientFilter selectedFilter;

		public OpenFiltersSheet(List<String> availableTags, RecipientFilter selectedFilter) {
			// availableTags must be non-null, since getClass() throws otherwise; selectedFilter
			// may be null.
			availableTags.getClass();
			this.availableTags = availableTags;
			this.selectedFilter = selectedFilter;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this != obj) {
				if (obj instanceof OpenFiltersSheet) {
					OpenFiltersSheet other = (OpenFiltersSheet) obj;
					// Intrinsics.areEqual treats two null filters as equal.
					if (this.availableTags.equals(other.availableTags)
							&& Intrinsics.areEqual(this.selectedFilter, other.selectedFilter)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// The list hash is multiplied by 31 and the filter's hash is added, with 0 for null;
			// for example, list hash 2 and no filter give 62.
			int v = this.availableTags.hashCode() * 31;
			RecipientFilter filter = this.selectedFilter;
			return v + (filter == null ? 0 : filter.hashCode());
		}

		@Override
		public final String toString() {
			return "OpenFiltersSheet(availableTags=" + this.availableTags + ", selectedFilter=" + this.selectedFilter + ")";
		}
	}

}
