package io.ralravio.core.domain.link;

import java.net.URI;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

import unnamed.ImageUrlProvider;
import unnamed.LinkPreview;
import unnamed.LinkPreviewSettings;
import unnamed.Meta;
import unnamed.MetaPreview;
import unnamed.Post;
import unnamed.TextUtils2;
import kotlin.Result;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Turns a post's meta preview into a LinkPreview. It returns null unless the url and the title are
 * usable, a description or image remains, and the host is not hidden.
 */
public final class BuildLinkPreviewUseCase {

	/**
	 * Longer descriptions are cut by TagUtils.take to this length and then get "..." appended, so
	 * the stored text runs three characters past what take keeps.
	 */
	private static final int DESCRIPTION_MAX_LENGTH = 350;

	public final ImageUrlProvider imageUrlProvider;

	static {
		// Creates a Companion with a null marker and discards it.
		new Companion(null);
	}

	@Inject
	public BuildLinkPreviewUseCase(ImageUrlProvider imageUrlProvider) {
		this.imageUrlProvider = imageUrlProvider;
	}

	/**
	 * Returns null for a missing meta, preview or url, and for a url or title that isBlank accepts.
	 */
	public final LinkPreview buildPreview(Post post, LinkPreviewSettings settings) {
		String url;
		String title;
		String description;
		String image;
		String imageUrl;
		MetaPreview preview;
		Meta meta;

		meta = post.getMeta();
		if (meta != null) {
			preview = meta.getPreview();
		}
		else {
			preview = null;
		}

		url = preview != null ? preview.getUrl() : null;
		// A url for which StringsKt.isBlank is true is treated the same as a missing one.
		if (url != null && StringsKt.isBlank(url)) {
			url = null;
		}

		if (url == null) {
			return null;
		}

		title = preview != null ? preview.getTitle() : null;
		if (title != null) {
			// unescapeHtml is applied twice, and the result is checked again because it may be null.
			title = TextUtils2.unescapeHtml(TextUtils2.unescapeHtml(title));
			if (title != null && StringsKt.isBlank(title)) {
				title = null;
			}

			if (title == null) {
				return null;
			}

			// The description is optional: null, or rejected by isBlank, just leaves it out.
			description = preview != null ? preview.getDescription() : null;
			if (description != null) {
				description = TextUtils2.unescapeHtml(TextUtils2.unescapeHtml(description));
				if (description != null && StringsKt.isBlank(description)) {
					description = null;
				}

				if (description != null && description.length() > DESCRIPTION_MAX_LENGTH) {
					description = StringsKt.take(description, DESCRIPTION_MAX_LENGTH).concat("...");
				}

			}
			else {
				description = null;
			}

			image = preview != null ? preview.getImage() : null;
			// Only absolute http or https image links, in any letter case, are kept. Any other
			// value drops the image.
			if (image == null || !StringsKt.startsWith(image, "http://", false) && !StringsKt.startsWith(image, "https://", false)) {
				image = null;
			}

			// A preview needs at least a description or an image besides the title.
			if (description == null && image == null) {
				return null;
			}

			Set<String> hiddenDomains = settings.getHiddenDomains();
			if (!hiddenDomains.isEmpty()) {
				Object hostResult;
				// URI parsing failures are captured in Result.Failure instead of thrown. The host then
				// counts as null, so such a url is never filtered as hidden.
				try {
					hostResult = new URI(url).getHost();
				}
				catch (Throwable e) {
					hostResult = new Result.Failure(e);
				}

				String host = hostResult instanceof Result.Failure ? null : (String)hostResult;

				// A url whose URI has no host, such as a relative one, skips the hidden-domain
				// check.
				if (host != null) {
					Iterable<String> iterable = hiddenDomains;
					if (!(iterable instanceof Collection) || !((Collection<String>)iterable).isEmpty()) {
						Iterator<String> iterator = iterable.iterator();

						while (iterator.hasNext()) {
							// With "example.com" hidden, both "example.com" and "news.example.com"
							// are dropped, but "myexample.com" is not.
							String blocked = iterator.next();
							// The link's host is the hidden domain itself or one of its subdomains
							if (!host.equalsIgnoreCase(blocked) && !StringsKt.endsWith(host, "." + blocked, true)) {
								continue;
							}

							return null;
						}
					}
				}
			}

			if (image != null) {
				// The image is resolved through the provider only after every filter has passed.
				imageUrl = this.imageUrlProvider.resolveUrl(image);
			}
			else {
				imageUrl = null;
			}

			return new LinkPreview(url, title, description, imageUrl);
		}
		else {
			// A post whose preview has no title never gets a preview.
			return null;
		}
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {

		}
	}
}
