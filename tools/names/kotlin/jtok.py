"""Small Java tokenizer shared by the kotlin names tools (comments and literals kept as tokens)."""
import re

TOKEN_RE = re.compile(r'''
 (?P<ws>\s+)
|(?P<lc>//[^\n]*)
|(?P<bc>/\*.*?\*/)
|(?P<tb>"""(?:\\.|[^\\])*?""")
|(?P<str>"(?:\\.|[^"\\\n])*")
|(?P<chr>'(?:\\.|[^'\\\n])+')
|(?P<id>[A-Za-z_$][A-Za-z0-9_$]*)
|(?P<num>\d[\w.]*)
|(?P<op>\.\.\.|::|->|[^\sA-Za-z0-9_$])
''', re.S | re.X)


def tokenize(src):
    """Return a list of [kind, text] covering the source exactly."""
    out = []
    pos = 0
    n = len(src)
    while pos < n:
        m = TOKEN_RE.match(src, pos)
        if not m:
            out.append(['op', src[pos]])
            pos += 1
            continue
        out.append([m.lastgroup, m.group()])
        pos = m.end()
    return out


def significant(toks):
    """Indexes of tokens that are not whitespace or comments."""
    return [i for i, t in enumerate(toks) if t[0] not in ('ws', 'lc', 'bc')]
