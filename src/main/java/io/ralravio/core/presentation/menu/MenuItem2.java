/*
 * Describes the entries of a bottom sheet menu as a family of subclasses of one Serializable base:
 * Item for a regular entry, Separator as one shared instance, QuickAccessList and ReactionsList
 * wrapping lists for the quick access row, and BrokenItem carrying a post identifier. Each
 * subclass with fields overrides toString, hashCode and equals over those fields. Two entries
 * built from the same values therefore compare equal and can be matched in lists or hashed
 * collections. Separator overrides none of these and is reached only through its INSTANCE.
 */
package io.ralravio.core.presentation.menu;

import java.io.Serializable;
import java.util.List;

import unnamed.QuickAccessItem;
import unnamed.ReactionItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Пункт ButtonSheet меню. Разновидности: Обычный пункт, Спец-пункта для быстрого
 * доступа (Просмотр реакций), разделитель, разорванный пункт
 *
 * */
public abstract class MenuItem2 implements Serializable {

    /***  - обычный пункт */
    public final static class Item extends MenuItem2 {

        /**
         * title, icon and id are plain ints; equals compares them with == and hashCode folds them
         * in this order, and nothing here checks their range.
         */
        private final int title;
        private final int icon;
        private final int id;


        /**
         * Only nullable field: hashCode maps a null color to 0, and equals compares it with areEqual
         * instead of !=.
         */
        private final Integer color; // может быть null

        /***  - false, пункт отображается - как неактивный */
        private final boolean isActive;


        /**
         * Short form giving no color and an active item, the same as passing null and true to the
         * full constructor.
         */
        public Item(int title, int icon, int id) {
            this(title, icon, id, null, true);
        }

        /** The form with defaults: bit 3 of mask leaves color null, bit 4 leaves the item active. */
        public Item(int title, int icon, int id, Integer color, boolean isActive, int mask, DefaultConstructorMarker marker) {
            // Example: mask 24 (bits 8 and 16) with color 5 and isActive false gives an active
            // item with null color; mask 0 keeps both arguments; mask 16 alone forces active but
            // keeps color 5.
            this(title, icon, id, (mask & 8) != 0 ? null : color, (mask & 16) != 0 || isActive);
        }

        public Item(int title, int icon, int id, Integer color, boolean isActive) {
            super();
            this.title = title;
            this.icon = icon;
            this.id = id;
            this.color = color;
            this.isActive = isActive;
        }



        public int getTitle() {
            return this.title;
        }
        public int getIcon() {
            return this.icon;
        }
        public int getId() {
            return this.id;
        }
        public Integer getColor() {
            return this.color;
        }
        public boolean isActive() {
            return this.isActive;
        }

        @Override
        public String toString() {
            return "Item(title=" + this.title + ", icon=" + this.icon + ", id=" + this.id + ", color=" + this.color + ", isActive=" + this.isActive + ")";
        }

        /**
         * Folds the fields with multiplier 31 in declaration order, over the same fields equals
         * checks. Example for Item(1, 2, 3) with null color and active: 1*31+2=33, 33*31+3=1026,
         * 1026*31+0=31806, 31806*31+1231=987217, where 1231 is Boolean.hashCode(true).
         */
        @Override
        public int hashCode() {
            int result = Integer.hashCode(title);
            result = result * 31 + Integer.hashCode(icon);
            result = result * 31 + Integer.hashCode(id);
            result = result * 31 + (color == null ? 0 : color.hashCode());
            result = result * 31 + Boolean.hashCode(isActive);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Item is final, so only another Item passes this check; color then goes through
            // Intrinsics.areEqual, so two null colors count as equal.
            if (!(other instanceof Item)) return false;
            Item that = (Item) other;
            if (this.title != that.title) return false;
            if (this.icon != that.icon) return false;
            if (this.id != that.id) return false;
            if (!Intrinsics.areEqual(this.color, that.color)) return false;
            if (this.isActive != that.isActive) return false;
            return true;
        }
    }

    /*** - разделитель */
    public static final class Separator extends MenuItem2 {
        /**
         * The constructor is private, so this is the only Separator the code creates; Separator
         * keeps Object's equals and hashCode and matches only itself by identity.
         */
        public static final Separator INSTANCE = new Separator();

        private Separator() {
            super();
        }
    }


    /*** - спец пункт для быстрого доступа */
    public final static class QuickAccessList extends MenuItem2 {
        /**
         * The list passed in is stored without a copy, so later changes to it show up in getList,
         * toString, hashCode and equals.
         */
        private final List<QuickAccessItem> list;

        @SuppressWarnings("unchecked")
        public QuickAccessList(List<? extends QuickAccessItem> list) {
            super();
            // The unchecked cast only changes the static element type from a wildcard to
            // QuickAccessItem; the same list object is stored.
            this.list = (List<QuickAccessItem>) list;
        }


        public List<QuickAccessItem> getList() {
            return this.list;
        }

        @Override
        public String toString() {
            return "QuickAccessList(list=" + this.list + ")";
        }

        @Override
        public int hashCode() {
            // Hash and equality both delegate to the list, so two QuickAccessList objects with
            // equal elements in the same order are equal.
            return this.list.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof QuickAccessList)) return false;
            QuickAccessList that = (QuickAccessList) other;
            if (!Intrinsics.areEqual(this.list, that.list)) return false;
            return true;
        }
    }


    /*** - спец пункт для быстрого доступа - сводка реакций*/
    public final static class ReactionsList extends MenuItem2 {
        private final List<ReactionItem> list;

        public ReactionsList(List<ReactionItem> list) {
            super();
            this.list = list;
        }


        public List<ReactionItem> getList() {
            return this.list;
        }

        @Override
        public String toString() {
            return "ReactionsList(list=" + this.list + ")";
        }

        @Override
        public int hashCode() {
            // A null list throws NullPointerException here, although equals still runs through
            // Intrinsics.areEqual.
            return this.list.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ReactionsList)) return false;
            ReactionsList that = (ReactionsList) other;
            if (!Intrinsics.areEqual(this.list, that.list)) return false;
            return true;
        }
    }

    /*** - спец пункт - разорванный пункт */
    public static final class BrokenItem extends MenuItem2 {
        private final int title;
        private final int icon;
        private final int id;
        /**
         * hashCode calls postUUID.hashCode directly, so a BrokenItem needs a non-null postUUID
         * before it is hashed; equals accepts null through Intrinsics.areEqual.
         */
        private final String postUUID;


        public BrokenItem(int title, int icon, int id, String postUUID) {
            super();
            this.title = title;
            this.icon = icon;
            this.id = id;
            this.postUUID = postUUID;
        }


        public int getIcon() {
            return this.icon;
        }
        public int getId() {
            return this.id;
        }
        public String getPostUUID() {
            return this.postUUID;
        }
        public int getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            return "BrokenItem(title=" + this.title + ", icon=" + this.icon + ", id=" + this.id + ", postUUID=" + this.postUUID + ")";
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold as Item over title, icon, id and postUUID; the instanceof
            // check in equals keeps a BrokenItem from ever equalling an Item with the same title,
            // icon and id.
            int result = Integer.hashCode(title);
            result = result * 31 + Integer.hashCode(icon);
            result = result * 31 + Integer.hashCode(id);
            result = result * 31 + postUUID.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BrokenItem)) return false;
            BrokenItem that = (BrokenItem) other;
            if (this.title != that.title) return false;
            if (this.icon != that.icon) return false;
            if (this.id != that.id) return false;
            if (!Intrinsics.areEqual(this.postUUID, that.postUUID)) return false;
            return true;
        }
    }


}
