/*
 * Reads and replaces a section's item list, with DEFAULT as the shared implementation.
 */
package unnamed;

import java.util.List;

public interface SectionItemSource {

  DefaultSectionItemSource DEFAULT = new DefaultSectionItemSource();

  List<SectionItem> getItems(final CoreSection section);

  void setItems(final CoreSection section, final List<SectionItem> items);
}
