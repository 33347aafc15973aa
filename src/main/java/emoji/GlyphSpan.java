package emoji;

/**
 * Span that marks a glyph (an emoji drawn as one image) in an editable text; deleting removes the
 * whole span.
 */
public class GlyphSpan {
}
