package io.ralravio.core.data.post.mapper;

import javax.inject.Inject;

import unnamed.ParsedTextToken;
import unnamed.TextParsedDto;

/**
 * Converts one token of a post's parsed text (text_parsed) between the API form and the domain
 * form, field by field. The domain token's computed fields start unset.
 */
public final class TextParsedMapper {
    @Inject
    public TextParsedMapper() {
    }

    public static ParsedTextToken toDomain(TextParsedDto dto) {
        return new ParsedTextToken(dto.getType(), dto.getValue(), dto.getName(), dto.getId(), dto.getTitle(),
                dto.getLink(), dto.getAction(), dto.getParams(), dto.getIso(), dto.getColor(), dto.getText(),
                dto.getDescription(), dto.getProtocol(), dto.getDomain(), null, false, false, false);
    }

    public static TextParsedDto toDto(ParsedTextToken token) {
        return new TextParsedDto(token.getType(), token.getValue(), token.getName(), token.getId(), token.getTitle(),
                token.getLink(), token.getAction(), token.getParams(), token.getIso(), token.getColor(), token.getText(),
                token.getDescription(), token.getProtocol(), token.getDomain());
    }
}
