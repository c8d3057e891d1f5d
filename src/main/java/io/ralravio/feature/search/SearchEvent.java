package io.ralravio.feature.search;

import java.util.List;

import unnamed.RecipientFilter;
import kotlin.jvm.internal.Intrinsics;

public interface SearchEvent {
	/**
	 * Every HideKeyboard is equal to every other and shares a constant hash, so extra instances
	 * behave like INSTANCE.
	 */
	public static final class HideKeyboard implements SearchEvent {
		public static final HideKeyboard INSTANCE = new HideKeyboard();

		@Override
		public final boolean equals(Object object0) {
			if (this == object0) {
				return true;
			}
			if (!(object0 instanceof HideKeyboard)) {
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

		public OpenFiltersSheet(List<String> a1, RecipientFilter b1) {
			// availableTags must not be null, while selectedFilter may be null.
			a1.getClass();
			this.availableTags = a1;
			this.selectedFilter = b1;
		}

		@Override
		public final boolean equals(Object object0) {
			if (this != object0) {
				if (object0 instanceof OpenFiltersSheet) {
					OpenFiltersSheet other = (OpenFiltersSheet) object0;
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
			// hash = 31 * tags.hashCode() + filter hash, where a null filter adds 0.
			int v = this.availableTags.hashCode() * 31;
			RecipientFilter b1 = this.selectedFilter;
			return v + (b1 == null ? 0 : b1.hashCode());
		}

		@Override
		public final String toString() {
			return "OpenFiltersSheet(availableTags=" + this.availableTags + ", selectedFilter=" + this.selectedFilter + ")";
		}
	}

}
