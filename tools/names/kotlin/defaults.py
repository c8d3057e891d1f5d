"""Java calls of Kotlin's synthetic `$default` members, which javac can't see (issue 3: shortened calls get their
arguments back).

- `Name.copy$default(recv, a1..an, mask[, marker])` on a Kotlin data class `Name` (declared in a .kt file of the
  tree) becomes `recv.copy(e1..en)`, each ei = ai, or `recv.componentI()` where the mask marks it as left out
  (a data class's copy defaults each parameter to the property's current value).
- `new Name(a1..an, mask, marker)` of a Kotlin class whose primary constructor has n parameters becomes
  `new Name(e1..en)`, each left-out ei the parameter's default from the Kotlin source where that default is a
  plain value (null, a literal, emptyList()/emptyMap()/emptySet(), an enum or constant of a class that the
  Kotlin file names); a call that needs any other default is left as it is.
Idempotent: the rewritten calls no longer have the $default shape."""
import os, re

KDECL = re.compile(r'(?m)^[ \t]*((?:(?:public|internal|private|protected|data|open|abstract|sealed|final|inner|value|'
                   r'@\w+(?:\([^)]*\))?)[ \t]+)*)class[ \t]+(\w+)(?:<[^>{(]*>)?[ \t]*'
                   r'(?:(?:@\w+(?:\([^)]*\))?[ \t]*)*(?:public|internal|private|protected)?[ \t]*constructor[ \t]*)?\(')


def _match_paren(s, i):
    """s[i] == '(' -> index after the matching ')' (Kotlin/Java text; strings skipped)."""
    depth, j, n = 0, i, len(s)
    while j < n:
        c = s[j]
        if c == '"':
            k = j + 1
            while k < n and s[k] != '"':
                k += 2 if s[k] == '\\' else 1
            j = k
        elif c == "'":
            k = j + 1
            while k < n and s[k] != "'":
                k += 2 if s[k] == '\\' else 1
            j = k
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return j + 1
        j += 1
    return -1


def _split_top(s):
    out, depth, cur, j = [], 0, [], 0
    while j < len(s):
        c = s[j]
        if c == '"':
            k = j + 1
            while k < len(s) and s[k] != '"':
                k += 2 if s[k] == '\\' else 1
            cur.append(s[j:k + 1]); j = k + 1; continue
        if c in '([{<':
            depth += 1
        elif c in ')]}>':
            depth -= 1
        if c == ',' and depth == 0:
            out.append(''.join(cur)); cur = []
        else:
            cur.append(c)
        j += 1
    if ''.join(cur).strip():
        out.append(''.join(cur))
    return [x.strip() for x in out]


def _split_raw(s):
    """Top-level comma pieces of an argument list, each with its own spacing (no piece stripped)."""
    out, depth, start, j = [], 0, 0, 0
    while j < len(s):
        c = s[j]
        if c == '"':
            k = j + 1
            while k < len(s) and s[k] != '"':
                k += 2 if s[k] == '\\' else 1
            j = k + 1
            continue
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
        if c == ',' and depth == 0:
            out.append(s[start:j]); start = j + 1
        j += 1
    out.append(s[start:])
    return out


LEAD = re.compile(r'(?:\s+|//[^\n]*|/\*.*?\*/)*', re.S)


def _join_like(raw, vals, keep):
    """The call's argument text with the first `keep` pieces: pieces whose value changed get the new value
    after their own spacing and comments, the others stay as written; the pieces from `keep` on go, and
    the spacing that closed the list stays."""
    pieces = []
    for i in range(keep):
        r = raw[i]
        if vals[i] is None:
            pieces.append(r)
        else:
            lead = LEAD.match(r).group(0)
            pieces.append(lead + vals[i])
    tail = raw[-1][len(raw[-1].rstrip()):]
    if keep < len(raw):
        pieces[-1] = pieces[-1].rstrip() + tail if pieces else tail
    return ','.join(pieces)


def _strip_comments(t):
    t = re.sub(r'/\*.*?\*/', ' ', t, flags=re.S)
    return re.sub(r'//[^\n]*', ' ', t)


def index_kotlin(root):
    """simple class name -> [(pkg, is_data, params, imports, nested names)] for Kotlin classes with a primary constructor."""
    idx = {}
    base = os.path.join(root, 'src/main/java')
    for d, _, fs in os.walk(base):
        for fn in fs:
            if not fn.endswith('.kt'):
                continue
            text = _strip_comments(open(os.path.join(d, fn), encoding='utf-8', errors='replace').read())
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = m.group(1) if m else ''
            imports = {i.rsplit('.', 1)[-1]: i for i in re.findall(r'(?m)^\s*import\s+([\w.]+)\s*$', text)}
            nested = set(re.findall(r'\b(?:class|object|interface)\s+(\w+)', text))
            for m in KDECL.finditer(text):
                mods, name = m.group(1), m.group(2)
                start = m.end() - 1
                end = _match_paren(text, start)
                if end < 0:
                    continue
                params = []
                for p in _split_top(text[start + 1:end - 1]):
                    p = re.sub(r'@\w+(?:\.\w+)*(?:\([^)]*\))?\s*', '', p).strip()
                    p = re.sub(r'^(?:(?:private|public|internal|protected|override|open|vararg|final)\s+)*', '', p)
                    pm = re.match(r'(?:(?:val|var)\s+)?(\w+)\s*:\s*(.*?)(?:\s*=\s*(.*))?$', p, re.S)
                    if not pm:
                        params = None
                        break
                    params.append((pm.group(1), pm.group(2).strip(), (pm.group(3) or '').strip() or None))
                if params is None:
                    continue
                comp = {}
                cm = re.search(r'\bcompanion\s+object\b[^{]*\{', text[end:])
                if cm:
                    body_start = end + cm.end() - 1
                    body_end = _match_paren(text.replace('{', '(').replace('}', ')'), body_start)
                    body = text[body_start:body_end] if body_end > 0 else ''
                    for vm in re.finditer(r'(?m)^\s*(const\s+)?val\s+(\w+)\b', body):
                        n = vm.group(2)
                        comp[n] = name + '.' + n if vm.group(1) else \
                            name + '.Companion.get' + n[0].upper() + n[1:] + '()'
                idx.setdefault(name, []).append((pkg, 'data' in mods.split(), params, imports, nested, comp))
    return idx


DECLARED = None   # {(package, simple name)} of the tree, set by apply()
COMPANION = {}    # class simple name -> {companion val name: Java text}, set by rewrite_java's caller


def index_declared(root):
    res = set()
    base = os.path.join(root, 'src/main/java')
    for d, _, fs in os.walk(base):
        for fn in fs:
            if fn.endswith(('.java', '.kt')):
                t = open(os.path.join(d, fn), encoding='utf-8', errors='replace').read()
                m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
                pkg = m.group(1) if m else ''
                res.add((pkg, fn.rsplit('.', 1)[0]))
                for n in re.findall(r'(?m)^(?:[ \t]*(?:public|internal|private|data|enum|sealed|abstract|open|final|annotation)[ \t]+)*(?:class|interface|object|enum)[ \t]+(\w+)', t):
                    res.add((pkg, n))
    return res


LITERAL = re.compile(r'-?(?:\d[\d_]*(?:\.\d+)?(?:[eE][-+]?\d+)?[fFL]?|0[xX][0-9a-fA-F_]+L?)$')


def java_default(expr, ptype, pkg, imports, nested, owner):
    """Java text of a Kotlin default value, or None where it is not a plain value."""
    e = expr.strip()
    if e in ('null', 'true', 'false'):
        return e
    if LITERAL.match(e):
        v = e.replace('_', '')
        t = ptype.rstrip('?')
        if t == 'Long' and not v.endswith('L'):
            v += 'L'
        if t == 'Float' and not v.lower().endswith('f'):
            v += 'F'
        if t == 'Double' and re.fullmatch(r'-?\d+', v):
            v += '.0'
        return v
    if re.fullmatch(r'"(?:[^"\\$]|\\.)*"', e):
        return e
    if re.fullmatch(r"'(?:[^'\\]|\\.)'", e):
        return e
    if e in ('emptyList()', 'listOf()', 'mutableListOf()', 'arrayListOf()'):
        return 'kotlin.collections.CollectionsKt.emptyList()' if e in ('emptyList()', 'listOf()') else 'new java.util.ArrayList<>()'
    if e in ('emptyMap()', 'mapOf()'):
        return 'kotlin.collections.MapsKt.emptyMap()'
    if e in ('emptySet()', 'setOf()'):
        return 'kotlin.collections.SetsKt.emptySet()'
    if e in ('persistentListOf()',):
        return 'kotlinx.collections.immutable.ExtensionsKt.persistentListOf()'
    if re.fullmatch(r'[a-zA-Z_]\w*', e) and e in COMPANION.get(owner, {}):
        return (pkg + '.' if pkg else '') + COMPANION[owner][e]
    m = re.fullmatch(r'([A-Z]\w*)((?:\.[A-Z]\w*)*)\.([A-Z][A-Z0-9_]*)', e)
    if m:
        head = m.group(1)
        if head in imports:
            fq = imports[head]
        elif head == owner:
            fq = pkg + '.' + owner if pkg else owner
        elif head in nested:
            # a class of the same file: top level or nested in the owner
            fq = None
        else:
            fq = pkg + '.' + head if pkg else head
            if DECLARED is not None and (pkg, head) not in DECLARED:
                return None
        if fq is None:
            return None
        return fq + m.group(2) + '.' + m.group(3)
    return None


def _simple_recv(s):
    return re.fullmatch(r'(?:this\.)?[\w$]+(?:\.[\w$]+)*(?:\(\))?|\(\([\w.$<>?, ]+\)\s*[\w$.]+\)', s.strip()) is not None


def _pick(idx, name, text, jpkg, jidx=None):
    """The Kotlin class that `name` means in this Java file: imported, of the same package, or the only class of
    that name in the tree (no Java class shares it)."""
    cands = idx.get(name) or []
    for c in cands:
        if re.search(r'(?m)^import\s+%s\.%s\s*;' % (re.escape(c[0]), re.escape(name)), text) or c[0] == jpkg:
            return c
    if re.search(r'(?m)^import\s+[\w.]+\.%s\s*;' % re.escape(name), text):
        return None          # imported from elsewhere (a Java class or a library)
    if len(cands) == 1 and not (jidx or {}).get(name):
        return cands[0]
    return None


def index_java(root):
    """simple class name (top level or nested) -> [java file text]"""
    idx = {}
    base = os.path.join(root, 'src/main/java')
    for d, _, fs in os.walk(base):
        for fn in fs:
            if fn.endswith('.java'):
                t = open(os.path.join(d, fn), encoding='utf-8', errors='replace').read()
                for n in set(re.findall(r'\b(?:class|interface|enum)\s+(\w+)', t)):
                    idx.setdefault(n, []).append(t)
    return idx


def java_static_arity(jidx, cls, meth):
    """Parameter count of the one static `meth` that the Java class declares (None if none or several)."""
    texts = jidx.get(cls) or []
    if len(texts) != 1:
        return None
    t = texts[0]
    if re.search(r'\b%s\$default\s*\(' % meth, t) and re.search(r'static[^;{=]*\b%s\$default\s*\(' % meth, t):
        return None
    ar = set()
    for m in re.finditer(r'\bstatic\s+(?:final\s+)?[\w.<>\[\], ?]+\s+%s\s*\(' % meth, t):
        e = _match_paren(t, m.end() - 1)
        if e > 0:
            ar.add(len(_split_top(t[m.end():e - 1])))
    return ar.pop() if len(ar) == 1 else None


JPRIM = {'int': 'Int', 'long': 'Long', 'boolean': 'Boolean', 'float': 'Float', 'double': 'Double',
         'short': 'Short', 'byte': 'Byte', 'char': 'Char'}


def _arg_fits(arg, ktype, text):
    """False where an argument that copy keeps is seen to be of another type than the Kotlin parameter (a boolean
    or string literal, or a field or variable that the Java file declares), so the data class's parameters are
    not the call's."""
    kt = re.sub(r'<.*', '', ktype).rstrip('?').strip().rsplit('.', 1)[-1]
    if kt in ('Any', '') or arg == 'null':
        return True
    if arg in ('true', 'false'):
        return kt == 'Boolean'
    if re.fullmatch(r'"(?:[^"\\]|\\.)*"', arg):
        return kt in ('String', 'CharSequence')
    m = re.fullmatch(r'(?:this\.)?(\w+)', arg)
    if not m:
        return True
    for dm in re.finditer(r'([\w.]+)(?:<[^;=()]*>)?\s+%s\s*[;=,)]' % re.escape(m.group(1)), text):
        jt = dm.group(1).rsplit('.', 1)[-1]
        if jt in ('return', 'new', 'else', 'case', 'throw', 'final', 'yield'):
            continue
        jt = JPRIM.get(jt, jt)
        return jt in (kt, 'Object')
    return True


def rewrite_java(text, idx, jpkg, jidx=None):
    jidx = jidx or {}
    out = text
    # copy$default
    pos = 0
    while True:
        m = re.compile(r'(?<![\w$.])(?:[\w$]+\.)*(\w+)\.copy\$default\(').search(out, pos)
        if not m:
            break
        pos = m.end()
        c = _pick(idx, m.group(1), out, jpkg, jidx)
        end = _match_paren(out, m.end() - 1)
        if end < 0:
            continue
        if not c:
            # a Java class (the decompiled data class) that holds the same static method as `copy`
            nargs = len(_split_top(out[m.end():end - 1]))
            if java_static_arity(jidx, m.group(1), 'copy') == nargs:
                dot = m.group(0).rfind('.copy$default(')
                out = out[:m.start() + dot] + '.copy(' + out[m.end():]
            continue
        if not c[1]:
            continue
        args = _split_top(out[m.end():end - 1])
        n = len(c[2])
        if len(args) not in (n + 2, n + 3) or not re.fullmatch(r'-?\d+', args[n + 1]):
            continue
        recv, mask = args[0], int(args[n + 1])
        if re.fullmatch(r'\(\s*[\w.$<>?, ]+\)\s*[\w$]+', recv):
            recv = '(' + recv + ')'      # a cast receiver: ((Name) obj).copy(...)
        if not _simple_recv(recv):
            continue
        if not all(_arg_fits(args[i + 1], c[2][i][1], out) for i in range(n) if not mask & (1 << i)):
            continue
        vals = []
        for i in range(n):
            vals.append('%s.component%d()' % (recv, i + 1) if mask & (1 << i) else None)
        raw = _split_raw(out[m.end():end - 1])
        rep = '%s.copy(%s)' % (recv, _join_like(raw[1:], vals, n).lstrip(' '))
        out = out[:m.start()] + rep + out[end:]
        pos = m.start() + len(rep)
    # new Name(args..., mask, null)
    pos = 0
    rx = re.compile(r'\bnew\s+((?:[\w$]+\.)*)(\w+)(\s*(?:<[^>()]*>)?\s*)\(')
    while True:
        m = rx.search(out, pos)
        if not m:
            break
        pos = m.end()
        c = _pick(idx, m.group(2), out, jpkg, jidx)
        if not c:
            continue
        end = _match_paren(out, m.end() - 1)
        if end < 0:
            continue
        args = _split_top(out[m.end():end - 1])
        n = len(c[2])
        if len(args) != n + 2 or not re.fullmatch(r'\d+', args[n]) or \
                not re.fullmatch(r'(?:\(\s*(?:[\w.]*DefaultConstructorMarker|\w+)\s*\)\s*)?null', args[n + 1]):
            continue
        mask = int(args[n])
        vals, ok = [], True
        for i, (pn, pt, dflt) in enumerate(c[2]):
            if mask & (1 << i):
                COMPANION[m.group(2)] = c[5]
                v = java_default(dflt, pt, c[0], c[3], c[4], m.group(2)) if dflt else None
                if v is None:
                    ok = False
                    break
                # a constant of a class that this Java file sees by its simple name (same package, or imported)
                mm = re.match(r'((?:[a-z_]\w*\.)+)([A-Z]\w*)(\.[\w.]+(?:\(\))?)$', v)
                if mm and (mm.group(1)[:-1] == jpkg or re.search(r'(?m)^import\s+%s%s\s*;' % (re.escape(mm.group(1)), mm.group(2)), out)):
                    v = mm.group(2) + mm.group(3)
                vals.append(v)
            else:
                vals.append(None)
        if not ok:
            continue
        raw = _split_raw(out[m.end():end - 1])
        rep = 'new %s%s%s(%s)' % (m.group(1), m.group(2), m.group(3), _join_like(raw, vals, n))
        out = out[:m.start()] + rep + out[end:]
        pos = m.start() + len(rep)
    return out


def apply(root):
    global DECLARED
    DECLARED = index_declared(root)
    idx = index_kotlin(root)
    jidx = index_java(root)
    changed = 0
    base = os.path.join(root, 'src/main/java')
    for d, _, fs in os.walk(base):
        for fn in fs:
            if not fn.endswith('.java'):
                continue
            fp = os.path.join(d, fn)
            text = open(fp, encoding='utf-8').read()
            if '$default(' not in text and not re.search(r'null\s*\)', text):
                continue
            jpkg = os.path.relpath(d, base).replace(os.sep, '.')
            res = rewrite_java(text, idx, jpkg, jidx)
            if res != text:
                open(fp, 'w', encoding='utf-8').write(res)
                changed += 1
    return changed


if __name__ == '__main__':
    import sys
    print('defaults: %d files changed' % apply(sys.argv[1]))
