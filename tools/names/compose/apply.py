#!/usr/bin/env python3
"""Point Java composables at Compose's real API (issue 4, part `compose`).

Usage: python3 apply.py <repo-root> [files...]

Idempotent and per-file: every rule matches only an obfuscated form, and its
output uses real names that no rule matches again.  Tables beside this script:
  statics.tsv   static calls / field reads on obfuscated or humanised classes
  types.tsv     type tokens (declarations, casts, generics)
  drops.tsv     statements with no effect (R8 init-class reads), removed
Composer and RecomposeScope members are mapped in code below (they are
variable-based: the receiver's declared type decides).
ComposeInterop.kt (beside this script) is copied to
src/main/java/unnamed/ComposeInterop.kt: Kotlin entry points for the library
functions whose JVM names Java cannot spell (value-class mangling, Updater).
"""
import os
import re
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
SHIM = 'unnamed.ComposeInterop'
SHORT = []
DECLARED = set()
REAL_TYPES = []
PKG_CLASSES = {}

# ---------------------------------------------------------------- masking

def mask(s):
    """Blank out the contents of comments, strings and chars (same length)."""
    out = list(s)
    i, n = 0, len(s)
    while i < n:
        c = s[i]
        if c == '/' and s.startswith('//', i):
            j = s.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j):
                out[k] = ' '
            i = j
        elif c == '/' and s.startswith('/*', i):
            j = s.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                if s[k] != '\n':
                    out[k] = ' '
            i = j
        elif c == '"' and s.startswith('"""', i):
            j = s.find('"""', i + 3)
            j = n if j < 0 else j
            for k in range(i + 3, j):
                if s[k] != '\n':
                    out[k] = ' '
            i = j + 3
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and s[j] != c and s[j] != '\n':
                if s[j] == '\\':
                    j += 1
                j += 1
            for k in range(i + 1, min(j, n)):
                out[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(out)


def split_args(m, lp):
    """m: masked text, lp: index of '('. Returns ([(s,e)...], index after ')')."""
    depth = 0
    i = lp
    res = []
    a = lp + 1
    n = len(m)
    while i < n:
        ch = m[i]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                if m[a:i].strip() or res:
                    res.append((a, i))
                return res, i + 1
        elif ch == ',' and depth == 1:
            res.append((a, i))
            a = i + 1
        elif ch == '<' and depth == 1:
            pass
        i += 1
    return None, n


def arg_texts(s, spans):
    return [s[a:b].strip() for a, b in spans]

# ---------------------------------------------------------------- tables

def load_tsv(name):
    rows = []
    p = os.path.join(HERE, name)
    if not os.path.exists(p):
        return rows
    for line in open(p, encoding='utf-8'):
        line = line.rstrip('\n')
        if not line or line.startswith('#'):
            continue
        rows.append(line.split('\t'))
    return rows


# ---------------------------------------------------------------- composer members
# (member, arity) -> template; {0},{1} are the argument texts, {r} the receiver.
COMPOSER_MEMBERS = {
    ('h', 1): '{r}.startRestartGroup({0})',
    ('Z', 0): '{r}.endRestartGroup()',
    ('u', 0): '{r}.rememberedValue()',
    ('q', 1): '{r}.updateRememberedValue({0})',
    ('p', 2): '{r}.shouldExecute({1}, {0})',
    ('B', 0): '{r}.skipToGroupEnd()',
    ('I', 1): '{r}.changed({0})',
    ('v', 1): '{r}.changedInstance({0})',
    ('a', 1): '{r}.changed({0})',
    ('c', 1): '{r}.changed({0})',
    ('d', 1): '{r}.changed({0})',
    ('e', 1): '{r}.changed({0})',
    ('J', 1): '{r}.startReplaceGroup({0})',
    ('D', 0): '{r}.endReplaceGroup()',
    ('f', 0): '{r}.getInserting()',
    ('i', 0): '{r}.getApplier()',
    ('m', 0): '{r}.getCurrentCompositionLocalMap()',
    ('S', 0): '{r}.getCurrentCompositionLocalMap()',
    ('currentCompositionLocalMap', 0): '{r}.getCurrentCompositionLocalMap()',
    ('z', 0): '{r}.startReusableNode()',
    ('w', 1): '{r}.createNode({0})',
    ('o', 0): '{r}.useNode()',
    ('r', 0): '{r}.endNode()',
    ('k', 0): '{r}.getCompositeKeyHashCode()',
    ('E', 0): '{r}.getCompoundKeyHash()',
    ('j', 1): '{r}.consume({0})',
    ('y', 2): '{r}.startMovableGroup({0}, {1})',
    ('G', 0): '{r}.endMovableGroup()',
    ('x', 1): '{r}.startReusableGroup(207, {0})',
    ('g', 1): '{r}.deactivateToEndGroup({0})',
    ('t', 0): '{r}.endReusableGroup()',
    ('l', 0): '{r}.getApplyCoroutineContext()',
    ('x0', 0): '{r}.startDefaults()',
    ('f0', 0): '{r}.getDefaultsInvalid()',
    ('Y', 0): '{r}.endDefaults()',
    ('F', 0): '{r}.buildContext()',
}
# field reads on the implementation
COMPOSER_FIELDS = {
    'S': '{r}.getInserting()',
    'inserting': '{r}.getInserting()',
    'T': '{r}.getCompositeKeyHashCode()',
    'compoundKeyHash': '{r}.getCompositeKeyHashCode()',
    'a_4': '{r}.getApplier()',
    'applier': '{r}.getApplier()',
    'a': '{r}.getApplier()',
}
COMPOSER_TYPES = [r'androidx\.compose\.runtime\.a', r'androidx\.compose\.runtime\.c',
                  r'androidx\.compose\.runtime\.Composer', r'androidx\.compose\.runtime\.ComposerImpl',
                  r'Composer', r'ComposerImpl']
SCOPE_TYPES = [r'androidx\.compose\.runtime\.f', r'androidx\.compose\.runtime\.RecomposeScopeImpl',
               r'RecomposeScopeImpl', r'androidx\.compose\.runtime\.ScopeUpdateScope', r'ScopeUpdateScope']

ID = r'[A-Za-z_$][\w$]*'


class Edits:
    def __init__(self):
        self.items = []

    def add(self, s, e, text):
        for (a, b, _) in self.items:
            if s < b and a < e:
                return False
        self.items.append((s, e, text))
        return True

    def apply(self, text):
        for s, e, t in sorted(self.items, reverse=True):
            text = text[:s] + t + text[e:]
        return text


def declared_vars(m, type_res):
    tre = '(?:' + '|'.join(type_res) + ')'
    names = set(re.findall(r'(?<![\w$.])' + tre + r'(?:<[^<>;()]*>)?\s+(' + ID + r')\s*(?=[,)=;:])', m))
    return {v for v in names if v not in ('return', 'new', 'instanceof')}


def composer_pass(s, m, ed, cvars, svars):
    for v in cvars:
        for mm in re.finditer(r'(?<![\w$.])((?:this\.)?' + re.escape(v) + r')\s*\.\s*(' + ID + r')\b(\s*\()?', m):
            recv, mem = mm.group(1), mm.group(2)
            if mm.group(3):
                lp = mm.end() - 1
                spans, end = split_args(m, lp)
                if spans is None:
                    continue
                args = arg_texts(s, spans)
                if mem in ('X', 'end') and len(args) == 1 and args[0] in ('true', 'false'):
                    rep = recv + ('.endNode()' if args[0] == 'true' else '.endReplaceGroup()')
                    ed.add(mm.start(), end, rep)
                    continue
                if mem == 'shouldExecute' and len(args) == 2 and looks_int(args[0]) and not looks_int(args[1]):
                    ed.add(mm.start(), end, '%s.shouldExecute(%s, %s)' % (recv, args[1], args[0]))
                    continue
                t = COMPOSER_MEMBERS.get((mem, len(args)))
                if t:
                    ed.add(mm.start(), end, t.format(*args, r=recv))
            else:
                t = COMPOSER_FIELDS.get(mem)
                if t and not re.match(r'\s*=[^=]', m[mm.end():]):
                    ed.add(mm.start(), mm.end(), t.format(r=recv))
    for v in svars:
        for mm in re.finditer(r'(?<![\w$.])((?:this\.)?' + re.escape(v) + r')\s*\.\s*(d|block)\s*=(?!=)', m):
            # `scope.d = <expr>;`  ->  `scope.updateScope(<expr>);`
            semi = find_stmt_end(m, mm.end())
            if semi < 0:
                continue
            expr = s[mm.end():semi].strip()
            ed.add(mm.start(), semi, '%s.updateScope(%s)' % (mm.group(1), expr))
        for mm in re.finditer(r'(?<![\w$.])((?:this\.)?' + re.escape(v) + r')\s*\.\s*e\s*\(', m):
            ed.add(mm.start(), mm.end(), mm.group(1) + '.updateScope(')


def looks_int(a):
    return not re.search(r'[!=<>]=|[<>]|\|\||&&|\btrue\b|\bfalse\b|^!', a)


def find_stmt_end(m, i):
    depth = 0
    n = len(m)
    while i < n:
        ch = m[i]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth < 0:
                return -1
        elif ch == ';' and depth == 0:
            return i
        i += 1
    return -1

# ---------------------------------------------------------------- static rules

class StaticRule:
    def __init__(self, cls, member, arity, template, note='', rtype='', guard=''):
        self.cls = cls          # e.g. 'khb' or 'androidx.compose.runtime.d'
        self.member = member    # member name or dotted field path
        self.arity = None if arity in ('', '-', 'field') else int(arity)
        self.template = template
        self.rtype = rtype      # real type of the result, for `MissingType v = <call>;`
        self.guard = guard      # `n=text`: argument n must read exactly so
        head = r'(?<![\w$.])' + re.escape(cls) + r'\s*\.\s*' + r'\s*\.\s*'.join(re.escape(p) for p in member.split('.'))
        if self.arity is None:
            self.re = re.compile(head + r'(?![\w$])(?!\s*\()')
        else:
            self.re = re.compile(head + r'\s*\(')


def static_pass(s, m, ed, rules, ctx):
    for r in rules:
        for mm in r.re.finditer(m):
            if r.arity is None:
                after = m[mm.end():]
                # a type use (`ar.k x`, `ln6.a companion`) is not a field read
                if re.match(r'\s*(?:<[^;()]*>)?\s*' + ID + r'\s*[=;,):]', after) or re.match(r'\s*\.\.\.', after):
                    continue
                if re.match(r'\s*=[^=]', after):
                    continue
                head = re.split(r'[;{}]', m[max(0, mm.start() - 2000):mm.start()])[-1]
                if re.search(r'\b(?:implements|extends|throws|instanceof)\b[^(=]*$', head) or re.search(r'\bnew\s*$', head):
                    continue
                out = r.template.replace('{S}', SHIM)
                if ed.add(mm.start(), mm.end(), out):
                    retype(s, m, ed, mm.start(), r.rtype, ctx)
            else:
                lp = mm.end() - 1
                spans, end = split_args(m, lp)
                if spans is None or len(spans) != r.arity:
                    continue
                args = arg_texts(s, spans)
                if r.guard and not guard_ok(r.guard, args):
                    continue
                out = expand(r.template, args, ctx, s, m)
                if out is None:
                    continue
                ls = s.rfind('\n', 0, mm.start()) + 1
                indent = re.match(r'[ \t]*', s[ls:]).group(0)
                if ed.add(mm.start(), end, out.replace('{NL}', '\n' + indent)):
                    retype(s, m, ed, mm.start(), r.rtype, ctx)


def guard_ok(guard, args):
    """`n=text` argument n reads exactly so; `n~re` matches; `n!~re` does not (`;` joins)."""
    for g in guard.split(';'):
        mo = re.match(r'(\d+)(!~|~|=)(.*)$', g)
        if not mo:
            continue
        a = args[int(mo.group(1))]
        op, v = mo.group(2), mo.group(3)
        if op == '=' and a != v or op == '~' and not re.search(v, a) or op == '!~' and re.search(v, a):
            return False
    return True


JAVA_LANG = {'String', 'Object', 'Integer', 'Long', 'Float', 'Double', 'Boolean', 'Character', 'Byte', 'Short',
             'Number', 'CharSequence', 'Runnable', 'Iterable', 'Comparable', 'Void', 'Class', 'Throwable', 'Exception'}
PRIMS = {'int', 'long', 'float', 'double', 'boolean', 'char', 'byte', 'short', 'void', 'var', 'final', 'return', 'new', 'else'}


def is_missing_type(t, ctx):
    head = t.split('<')[0].split('.')[0].strip()
    if not head or head in PRIMS or head in JAVA_LANG:
        return False
    imp = ctx['imports'].get(head)
    if imp is not None:
        return imp.startswith('unnamed.') and head not in ctx['declared']
    if head in ctx['local_classes']:
        return False
    return head not in ctx['declared']


def retype(s, m, ed, start, rtype, ctx):
    """`MissingType v = <call>` -> `RealType v = <call>`."""
    if not rtype:
        return
    before = m[max(0, start - 300):start]
    mo = re.search(r'(?:^|[;{}(])\s*(?:final\s+)?([A-Za-z_$][\w$.]*(?:<[^;(){}=]*>)?)\s+' + ID + r'\s*=\s*$', before)
    if not mo:
        return
    t = mo.group(1)
    same = t.split('<')[0].rsplit('.', 1)[-1] == rtype.rsplit('.', 1)[-1] and t != rtype
    # a modifier held under a project class named like one of Compose's modifier elements
    same = same or (rtype == 'androidx.compose.ui.Modifier' and re.search(r'(?:Element|Modifier)$', t) is not None
                    and t != 'Modifier')
    if t in PRIMS or not (same or is_missing_type(t, ctx)):
        return
    base = start - len(before)
    ed.add(base + mo.start(1), base + mo.end(1), 'Object' if rtype == 'Object' else rtype)


def expand(t, args, ctx=None, s='', m=''):
    cvars = ctx['cvars'] if ctx else set()
    ci = [i for i, a in enumerate(args) if re.sub(r'^\(\w+\)\s*', '', a) in cvars]
    if '{C}' in t or '{X' in t:
        if len(ci) != 1:
            # fall back to the R8 position of the composer: the last argument but flags
            return None
        others = [a for i, a in enumerate(args) if i != ci[0]]
        t = t.replace('{C}', args[ci[0]])
        t = re.sub(r'\{X(\d+)\}', lambda mo: others[int(mo.group(1))], t)
    if '{ROWCOL}' in t:
        kind = row_or_column(args, s, m)
        if not kind:
            return None
        t = t.replace('{ROWCOL}', 'androidx.compose.foundation.layout.%s.%s' % (
            ('RowKt', 'rowMeasurePolicy') if kind == 'row' else ('ColumnKt', 'columnMeasurePolicy')))
    def rep(mo):
        return args[int(mo.group(1))]
    return re.sub(r'\{(\d+)\}', rep, t).replace('{S}', SHIM)


def row_or_column(args, s, m):
    """A linear layout's measure policy: Row takes (Horizontal arrangement, Vertical alignment)."""
    text = ' '.join(args[:2])
    for a in args[:2]:
        if re.match(ID + r'$', a):
            mo = re.search(r'([\w$.<>]+)\s+' + re.escape(a) + r'\s*=\s*([^;]*);', m)
            if mo:
                text += ' ' + mo.group(1) + ' ' + s[mo.start(2):mo.end(2)]
    t = text.lower()
    col = re.search(r'vertical\b|\.top\b|gettop|bottom|column|horizontally|\.horizontal\b|start\b', t)
    row = re.search(r'horizontal\b|vertically|\.vertical\b|getstart\(\)\W*$|\brow', t)
    a0 = args[0].lower() + ' ' + text.lower()
    if re.search(r'centervertically|vertical\b|\.vertical\b|\brow', args[1].lower() + ' ' + decl_of(args[1], s, m)):
        return 'row'
    if re.search(r'centerhorizontally|horizontal\b|\.horizontal\b|column', args[1].lower() + ' ' + decl_of(args[1], s, m)):
        return 'column'
    if re.search(r'\btop\b|gettop|bottom|\.vertical\b', args[0].lower() + ' ' + decl_of(args[0], s, m)):
        return 'column'
    if re.search(r'\bstart\b|getstart|\bend\b|\.horizontal\b', args[0].lower() + ' ' + decl_of(args[0], s, m)):
        return 'row'
    return None


def decl_of(a, s, m):
    if not re.match(ID + r'$', a):
        return ''
    mo = re.search(r'([\w$.<>]+)\s+' + re.escape(a) + r'\s*=\s*([^;]*);', m)
    return (mo.group(1) + ' ' + s[mo.start(2):mo.end(2)]).lower() if mo else ''

# ---------------------------------------------------------------- shape rules
# Humanised aliases that the census lists only in part: decided from the call's own shape.
NODE_FIELD = re.compile(r'(?<![\w$.])([A-Z][\w$]*(?:Node|Nodes|Setters|NodeOps|NodeFactory)[\w$]*)\s*\.\s*(Companion|COMPANION|Setters|a|Defaults|Constructor|Hooks|Slots)\s*\.\s*([A-Za-z_][\w$]*)(?![\w$(])(?!\s*\()')
LETTERS = {'b': 'Constructor', 'd': 'SetModifier', 'e': 'SetResolvedCompositionLocals', 'f': 'SetMeasurePolicy',
           'g': 'SetCompositeKeyHash', 'h': 'ApplyOnDeactivatedNodeAssertion'}
LAMBDA_CALL = re.compile(r'(?<![\w$.])([A-Z][\w$]*Lambda[\w$]*|Lambdas|Saveables|RememberedLayerUtils)\s*\.\s*([A-Za-z_][\w$]*)\s*\(')
# first-commit copies of ComposableLambdaKt (or holders of static lambdas) whose humanised static
# calls `X.m(key, lambda, composer)` stand for rememberComposableLambda
LAMBDA_COPIES = {'ComposableLambdas', 'RememberedLayerUtils'}


def node_setter(holder, name):
    if holder == 'a' or len(name) == 1:
        return LETTERS.get(name)
    n = name.lower().replace('_', '')
    if 'hash' in n or n in ('setkey', 'setcompositekey'):
        return 'SetCompositeKeyHash'
    if 'measure' in n or 'policy' in n or 'rule' in n:
        return 'SetMeasurePolicy'
    if 'local' in n or 'density' in n or 'resolved' in n:
        return 'SetResolvedCompositionLocals'
    if 'modifier' in n:
        return 'SetModifier'
    if 'constructor' in n or 'factory' in n or n == 'create':
        return 'Constructor'
    if re.search(r'init|attach|apply|reconcile|check|hook|deactivat|update|refresh|verify|configur', n):
        return 'ApplyOnDeactivatedNodeAssertion'
    return None


INVALID_APPLIER = re.compile(r'(?<![\w$.])([A-Z][\w$]*)\s*\.\s*([\w$]+)\s*\(\s*\)(?=\s*;\s*throw\s+null\s*;)')


def shape_pass(s, m, ed, ctx):
    for mo in INVALID_APPLIER.finditer(m):
        if mo.group(1) in ('ComposablesKt', 'ComposeInterop') or mo.group(1) in ctx['local_classes']:
            continue
        if not re.search(r'(?:getApplier\(\)|[aA]pplier\w*)\s*==\s*null\s*\)\s*\{\s*$', m[max(0, mo.start() - 200):mo.start()]):
            continue
        ed.add(mo.start(), mo.end(), 'androidx.compose.runtime.ComposablesKt.invalidApplier()')
    for mo in NODE_FIELD.finditer(m):
        cls = mo.group(1)
        if cls in ctx['declared'] or cls in ctx['local_classes']:
            continue
        if re.match(r'\s*(?:<[^;()]*>)?\s*' + ID + r'\s*[=;,):]', m[mo.end():]) or re.match(r'\s*=[^=]', m[mo.end():]):
            continue
        g = node_setter(mo.group(2), mo.group(3))
        if not g:
            continue
        out = 'androidx.compose.ui.node.ComposeUiNode.Companion.get%s()' % g
        if ed.add(mo.start(), mo.end(), out):
            retype(s, m, ed, mo.start(), 'kotlin.jvm.functions.Function0' if g == 'Constructor' else
                   'kotlin.jvm.functions.Function1' if g.startswith('Apply') else 'kotlin.jvm.functions.Function2', ctx)
    for mo in LAMBDA_CALL.finditer(m):
        cls = mo.group(1)
        if cls in ctx['local_classes'] or cls == 'ComposableLambdaKt' or (cls in ctx['declared'] and cls not in LAMBDA_COPIES):
            continue
        spans, end = split_args(m, mo.end() - 1)
        if spans is None or len(spans) != 3:
            continue
        args = arg_texts(s, spans)
        if not re.match(r'-?\d+$', args[0]) or re.sub(r'^\(\w+\)\s*', '', args[2]) not in ctx['cvars']:
            continue
        out = ('androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(%s, true, %s, %s, 0)'
               % (args[0], args[1], args[2]))
        if ed.add(mo.start(), end, out):
            retype(s, m, ed, mo.start(), 'androidx.compose.runtime.internal.ComposableLambda', ctx)



# ---------------------------------------------------------------- v4: theme, alignment, real types
# The app's theme (unnamed/AppTheme.kt: AppTheme.colors is an AppColorPalette, a @Composable
# @ReadOnlyComposable getter, from Java AppTheme.INSTANCE.getColors(composer, 0)).
# R8's `aq.a(composer)` is that getter; its fields are read by R8 letter, which follow the
# declaration order of AppColorPalette's fields (checked by use: .r is the divider colour, .l the
# error colour, .f the "enabled" green, .c the text colour).
PALETTE_ORDER = ['main', 'textInLabels', 'mainText', 'secondText', 'secondText2', 'green', 'orange',
                 'softOrange', 'blue', 'gray', 'lightBlue', 'red', 'background', 'background2', 'blockCell',
                 'notAvatar', 'section', 'separator', 'btnSeparator', 'telegram', 'qrCode', 'unreadBackground',
                 'unreadColorBorder', 'editColorBorder', 'replyColorBorder', 'editBackground', 'replyBackground',
                 'onMedia', 'onMediaSecondary', 'mediaScrim', 'mediaPanel', 'mediaDivider', 'mediaBorder']
PALETTE_LETTER = {chr(ord('a') + i): f for i, f in enumerate(PALETTE_ORDER[:26])}
PALETTE_NAMES = {}
# R8's typography holder `bq`: its static TextStyle fields by the roles their callers give them.
TYPO_LETTER = {'b': 'subtitle', 'c': 'title', 'd_3': 'body', 'd': 'body', 'f': 'label', 'g': 'caption',
               'h': 'bodySmall'}
# humanised holders of the palette getter: `Holder.member(composer).colour`
THEME_GETTERS = [('aq', 'a'), ('MaterialTheme', 'a'), ('ModifierExt', 'a'), ('Theme', 'colors'), ('ThemeValues', 'colors'),
                 ('ThemeColors', 'current'), ('Colors', 'get'), ('MaterialTheme', 'colors'),
                 ('MaterialTheme', 'getColors'), ('ThemeProvider', 'colors'), ('ThemeKt', 'colors'),
                 ('AppTheme', 'getColors'), ('AppTheme', 'colors'), ('AndroidCompose', 'colors'),
                 ('Themes', 'colors')]


TYPO_NAMES = {}


def load_typo_names():
    if TYPO_NAMES:
        return
    for f in ('title', 'subtitle', 'body', 'bodySmall', 'label', 'caption'):
        TYPO_NAMES[f] = f
    for path in (os.path.join(HERE, '..', 'app', 'typography-fields.tsv'), os.path.join(HERE, 'typography-extra.tsv')):
        if os.path.exists(path):
            for line in open(path, encoding='utf-8'):
                r = line.rstrip('\n').split('\t')
                if len(r) >= 2 and not line.startswith(('#', 'name_in_code')):
                    TYPO_NAMES.setdefault(r[0], r[1])


def load_palette_names():
    if PALETTE_NAMES:
        return
    for f in PALETTE_ORDER:
        PALETTE_NAMES[f] = f
    for path in (os.path.join(HERE, '..', 'app', 'palette-fields.tsv'), os.path.join(HERE, 'palette-extra.tsv')):
        if os.path.exists(path):
            for line in open(path, encoding='utf-8'):
                r = line.rstrip('\n').split('\t')
                if len(r) >= 2 and not line.startswith(('#', 'name_in_code')):
                    PALETTE_NAMES.setdefault(r[0], r[1])


def app_ref(ctx, simple):
    """The app's class unnamed.<simple>, by its simple name where that names it in this file."""
    imp = ctx['imports'].get(simple)
    if ctx.get('pkg') == 'unnamed' and imp in (None, 'unnamed.' + simple) or imp == 'unnamed.' + simple:
        return simple
    return 'unnamed.' + simple


COMPOSER_RTYPES = {'getCurrentCompositionLocalMap': 'androidx.compose.runtime.CompositionLocalMap',
                   'getApplier': 'androidx.compose.runtime.Applier',
                   'endRestartGroup': 'androidx.compose.runtime.ScopeUpdateScope',
                   'startRestartGroup': 'androidx.compose.runtime.Composer'}


def retype_composer_calls(s, ctx):
    """`MissingType v = composer.getCurrentCompositionLocalMap();` and the like: the call's real type."""
    m = mask(s)
    ed = Edits()
    for v in ctx['cvars']:
        for mo in re.finditer(r'(?<![\w$.])' + re.escape(v) + r'\s*\.\s*(' + '|'.join(COMPOSER_RTYPES) + r')\s*\(', m):
            retype(s, m, ed, mo.start(), COMPOSER_RTYPES[mo.group(1)], ctx)
    return ed.apply(s) if ed.items else s


STATE_FACTORIES = {'mutableStateOf': 'androidx.compose.runtime.MutableState',
                   'mutableIntStateOf': 'androidx.compose.runtime.MutableIntState',
                   'mutableFloatStateOf': 'androidx.compose.runtime.MutableFloatState',
                   'mutableLongStateOf': 'androidx.compose.runtime.MutableLongState'}
STATE_OK = {'MutableState', 'State', 'Object', 'MutableIntState', 'IntState', 'MutableFloatState', 'FloatState',
            'MutableLongState', 'LongState', 'SnapshotMutableState'}


NODE_GETTER_TYPES = {'getConstructor': 'kotlin.jvm.functions.Function0',
                     'getApplyOnDeactivatedNodeAssertion': 'kotlin.jvm.functions.Function1',
                     'getSetMeasurePolicy': 'kotlin.jvm.functions.Function2',
                     'getSetResolvedCompositionLocals': 'kotlin.jvm.functions.Function2',
                     'getSetCompositeKeyHash': 'kotlin.jvm.functions.Function2',
                     'getSetModifier': 'kotlin.jvm.functions.Function2'}


def retype_fixed(s):
    """`T v = ComposeUiNode.Companion.getX();` / `T v = RowScopeInstance.INSTANCE.weight(..)`: T is the
    getter's type whatever name the file gave it (a project class cannot hold a Function0 or a Modifier)."""
    m = mask(s)
    ed = Edits()
    pat = (r'(?:^|(?<=[;{}]))(\s*(?:final\s+)?)([A-Za-z_$][\w$.]*)(\s+[\w$]+\s*=\s*)'
           r'(?:androidx\.compose\.ui\.node\.)?ComposeUiNode\s*\.\s*Companion\s*\.\s*(' + '|'.join(NODE_GETTER_TYPES) + r')\s*\(\s*\)\s*;')
    for mo in re.finditer(pat, m, re.M):
        real = NODE_GETTER_TYPES[mo.group(4)]
        t = mo.group(2)
        if t in ('Object', real, real.rsplit('.', 1)[1]):
            continue
        ed.add(mo.start(2), mo.end(2), real)
    pat2 = (r'(?:^|(?<=[;{}]))(\s*(?:final\s+)?)([A-Za-z_$][\w$.]*)(\s+[\w$]+\s*=\s*)'
            r'androidx\.compose\.foundation\.layout\.RowScopeInstance\.INSTANCE\.weight\(')
    for mo in re.finditer(pat2, m, re.M):
        if mo.group(2) not in ('Object', 'Modifier', 'androidx.compose.ui.Modifier'):
            ed.add(mo.start(2), mo.end(2), 'androidx.compose.ui.Modifier')
    return ed.apply(s) if ed.items else s


def retype_state_slots(s):
    """`X v = (X) slot;` where the file fills `slot` from SnapshotStateKt.mutableStateOf (a remembered
    state): X, a humanised name of the state, is the factory's real type."""
    m = mask(s)
    slots = {}
    for mo in re.finditer(r'(?<![\w$.])([\w$]+)\s*=\s*(?:androidx\.compose\.runtime\.)?(?:SnapshotStateKt|SnapIntStateKt|'
                          r'SnapshotIntStateKt|PrimitiveSnapshotStateKt)?\s*\.?\s*(' + '|'.join(STATE_FACTORIES) + r')\s*\(', m):
        slots.setdefault(mo.group(1), set()).add(STATE_FACTORIES[mo.group(2)])
    if not slots:
        return s
    ed = Edits()
    for mo in re.finditer(r'(?<![\w$.])([A-Z][\w$]*)(\s+[\w$]+\s*=\s*\(\s*)([A-Z][\w$]*)(\s*\)\s*)([\w$]+)\s*;', m):
        t, t2, slot = mo.group(1), mo.group(3), mo.group(5)
        real = slots.get(slot)
        if t != t2 or not real or len(real) != 1 or t in STATE_OK:
            continue
        real = next(iter(real))
        ed.add(mo.start(1), mo.end(1), real)
        ed.add(mo.start(3), mo.end(3), real)
    return ed.apply(s) if ed.items else s


def drop_dead_imports(s):
    """`import unnamed.X;` of a class that no file declares and that the file no longer names: dropped."""
    m = mask(s)
    body = re.sub(r'^(?:import|package)\b.*$', '', m, flags=re.M)
    for mo in reversed(list(re.finditer(r'^import\s+unnamed\.([\w$]+)\s*;[ \t]*\n', m, re.M))):
        name = mo.group(1)
        if name in DECLARED or re.search(r'(?<![\w$.])' + re.escape(name) + r'(?![\w$])', body):
            continue
        s = s[:mo.start()] + s[mo.end():]
    return s


def qualify_app_theme(s):
    """Outside package unnamed, the theme's getter written bare (by this or an earlier run) names unnamed.AppTheme."""
    if package_of(s) == 'unnamed':
        return s
    m = mask(s)
    for simple, pat in (('AppTheme', r'AppTheme\s*\.\s*INSTANCE\s*\.\s*getColors\s*\('),
                        ('AppTypography', r'AppTypography\s*\.\s*(?:title|subtitle|body|bodySmall|label|caption)\b')):
        if re.search(r'^import\s+unnamed\.' + simple + r'\s*;', m, re.M):
            continue
        hits = [mo.start() for mo in re.finditer(r'(?<![\w$.])' + pat, m)]
        for i in reversed(hits):
            s = s[:i] + 'unnamed.' + s[i:]
        if hits:
            m = mask(s)
    return s


def theme_pass(s, m, ed, ctx):
    load_palette_names()
    for holder, member in THEME_GETTERS:
        if holder in ctx['local_classes'] or (holder in ctx['declared'] and holder not in ('AppTheme', 'Theme', 'Colors')):
            continue
        pat = re.compile(r'(?<![\w$.])' + re.escape(holder) + r'\s*\.\s*' + re.escape(member) +
                         r'\s*\(\s*((?:\(\s*Composer\s*\)\s*)?[\w$]+)\s*(?:,\s*0\s*)?\)\s*\.\s*([A-Za-z_][\w$]*)(?![\w$])(?!\s*\()')
        for mo in pat.finditer(m):
            arg = re.sub(r'^\(\s*Composer\s*\)\s*', '', mo.group(1))
            if arg not in ctx['cvars']:
                continue
            name = mo.group(2)
            if holder in ('aq', 'MaterialTheme', 'ModifierExt') and member == 'a':
                field = PALETTE_LETTER.get(name)
            else:
                field = PALETTE_NAMES.get(name)
            if not field:
                continue
            ed.add(mo.start(), mo.end(), '%s.INSTANCE.getColors(%s, 0).%s' % (app_ref(ctx, 'AppTheme'), arg, field))
    load_typo_names()
    for mo in re.finditer(r'(?<![\w$.])(TextStyles|TextStyleValues)\s*\.\s*([A-Za-z_][\w$]*)(?![\w$])(?!\s*\()', m):
        if mo.group(1) in ctx['declared'] or mo.group(1) in ctx['local_classes']:
            continue
        field = TYPO_NAMES.get(mo.group(2))
        if not field or re.match(r'\s*(?:<[^;()]*>)?\s*' + ID + r'\s*[=;,):]', m[mo.end():]):
            continue
        if ed.add(mo.start(), mo.end(), app_ref(ctx, 'AppTypography') + '.' + field):
            retype(s, m, ed, mo.start(), 'androidx.compose.ui.text.TextStyle', ctx)
    for mo in re.finditer(r'(?<![\w$.])bq\s*\.\s*(d_3|[bcdfgh])(?![\w$])(?!\s*\()', m):
        if 'bq' in ctx['declared'] or 'bq' in ctx['local_classes']:
            break
        if re.match(r'\s*(?:<[^;()]*>)?\s*' + ID + r'\s*[=;,):]', m[mo.end():]):
            continue
        if ed.add(mo.start(), mo.end(), app_ref(ctx, 'AppTypography') + '.' + TYPO_LETTER[mo.group(1)]):
            retype(s, m, ed, mo.start(), 'androidx.compose.ui.text.TextStyle', ctx)


ALIGN_NAMES = {'topstart': 'TopStart', 'topcenter': 'TopCenter', 'topend': 'TopEnd', 'centerstart': 'CenterStart',
               'center': 'Center', 'centerend': 'CenterEnd', 'bottomstart': 'BottomStart',
               'bottomcenter': 'BottomCenter', 'bottomend': 'BottomEnd', 'top': 'Top',
               'centervertically': 'CenterVertically', 'bottom': 'Bottom', 'start': 'Start',
               'centerhorizontally': 'CenterHorizontally', 'end': 'End'}
ALIGN_LETTERS = {'b': 'TopStart', 'c': 'TopCenter', 'd': 'TopEnd', 'e': 'CenterStart', 'f': 'Center',
                 'g': 'CenterEnd', 'h': 'BottomStart', 'i': 'BottomCenter', 'j': 'BottomEnd', 'k': 'Top',
                 'l': 'CenterVertically', 'm': 'Bottom', 'n': 'Start', 'o': 'CenterHorizontally', 'p': 'End'}
ALIGN_KIND = {'Top': 'Vertical', 'CenterVertically': 'Vertical', 'Bottom': 'Vertical', 'Start': 'Horizontal',
              'CenterHorizontally': 'Horizontal', 'End': 'Horizontal'}
ALIGN_HOLDER = re.compile(r'(?<![\w$.])((?:Alignment|Alignments|AlignmentDefaults|AlignmentConstants|AlignmentValues|'
                          r'BiasAlignments|AlignmentBias|AlignmentSet|AlignmentSpec|Aligns)'
                          r'(?:\s*\.\s*(?:Companion|COMPANION|companion|CONSTANTS|Constants|Presets|Defaults|'
                          r'AlignmentConstants|Values|VALUES|INSTANCE|DEFAULTS))?)\s*\.\s*(get)?([A-Za-z_][\w$]*)'
                          r'(?![\w$])(\s*\(\s*\))?')


def align_pass(s, m, ed, ctx):
    """Any holder of Alignment's constants, by the constant's name (any casing) or R8 letter."""
    for mo in ALIGN_HOLDER.finditer(m):
        holder = re.sub(r'\s+', '', mo.group(1))
        head = holder.split('.')[0]
        if head in ctx['local_classes'] or (head != 'Alignment' and head in ctx['declared']):
            continue
        if holder == 'Alignment.Companion' and mo.group(2) and mo.group(4):
            continue  # already the real getter
        name = mo.group(3)
        key = name.lower().replace('_', '')
        real = ALIGN_NAMES.get(key)
        if not real and '.' in holder and len(name) == 1:
            real = ALIGN_LETTERS.get(name)
        if not real:
            continue
        if mo.group(2) and not mo.group(4):
            continue
        if not mo.group(4) and re.match(r'\s*(?:<[^;()]*>)?\s*' + ID + r'\s*[=;,):]', m[mo.end():]):
            continue
        if not mo.group(4) and re.match(r'\s*=[^=]', m[mo.end():]):
            continue
        if ed.add(mo.start(), mo.end(), 'androidx.compose.ui.Alignment.Companion.get%s()' % real):
            kind = ALIGN_KIND.get(real)
            retype_align(s, m, ed, mo.start(), 'androidx.compose.ui.Alignment' + ('.' + kind if kind else ''), ctx)


ALIGN_TYPES = re.compile(r'^(?:BiasAlignments?|AlignmentBias|BiasedAlignment|AlignmentValue|Alignment)'
                         r'(?:\.(?:Vertical|Horizontal|VerticalBias|HorizontalBias|CrossAxis|VerticalAlignment|'
                         r'HorizontalAlignment|Bias))?$')


def retype_align(s, m, ed, start, rtype, ctx):
    before = m[max(0, start - 300):start]
    mo = re.search(r'(?:^|[;{}(])\s*(?:final\s+)?([A-Za-z_$][\w$.]*)\s+' + ID + r'\s*=\s*$', before)
    if not mo:
        return
    t = mo.group(1)
    if t == rtype or t == 'Alignment' or not ALIGN_TYPES.match(t):
        return
    base = start - len(before)
    ed.add(base + mo.start(1), base + mo.end(1), rtype)

# ---------------------------------------------------------------- type rules

TYPE_POS = (r'(?=\s*(?:<|\[\s*\]|\.\.\.|>|[A-Za-z_$][\w$]*\s*[=;,):]|\)\s*[\w$(]|\s*\{|\s+(?:implements|extends)\b))')


class TypeRule:
    def __init__(self, name, real, strict=''):
        self.name = name
        self.real = real
        tail = TYPE_POS if strict == 'strict' else ''
        self.re = re.compile(r'(?<![\w$.])' + re.escape(name).replace(r'\.', r'\s*\.\s*') + r'(?![\w$])(?!\s*\.\s*[\w$])' + tail)


def type_pass(s, m, ed, rules, file_ok):
    for r in rules:
        if not file_ok(r):
            continue
        for mm in r.re.finditer(m):
            # skip if this is an import line or the package of the file
            ls = m.rfind('\n', 0, mm.start()) + 1
            line = m[ls:mm.start()]
            if re.match(r'\s*(import|package)\b', line):
                continue
            ed.add(mm.start(), mm.end(), r.real)

# ---------------------------------------------------------------- drops

def drop_pass(s, m, ed, drops):
    for pat in drops:
        for mm in re.finditer(pat, m, re.M):
            var = mm.groupdict().get('var')
            if var:
                rest = m[:mm.start()] + m[mm.end():]
                if re.search(r'(?<![\w$.])' + re.escape(var) + r'(?![\w$])', rest):
                    # variable used elsewhere in the file: keep the statement only if it
                    # is used inside the same method; a name reused later is fine to drop
                    if used_after_in_block(m, mm.end(), var):
                        continue
            ed.add(mm.start(), mm.end(), '')


def used_after_in_block(m, i, var):
    depth = 0
    n = len(m)
    pat = re.compile(r'(?<![\w$.])' + re.escape(var) + r'(?![\w$])')
    j = i
    while j < n:
        ch = m[j]
        if ch == '{':
            depth += 1
        elif ch == '}':
            depth -= 1
            if depth < 0:
                break
        j += 1
    seg = m[i:j]
    # a redeclaration (`Type var =`) ends the reach of the dropped one
    for mm in pat.finditer(seg):
        before = seg[:mm.start()]
        if re.search(ID + r'(?:<[^;()]*>)?\s+$', before.split('\n')[-1]) and re.match(r'\s*=', seg[mm.end():]):
            return False
        return True
    return False

# ---------------------------------------------------------------- imports

IMPORT_MAP = {
    'androidx.compose.runtime.a$a_2$a': None,
    'androidx.compose.runtime.a': None,
    'androidx.compose.runtime.c': None,
    'androidx.compose.runtime.f': None,
    'androidx.compose.runtime.d': None,
    'androidx.compose.runtime.ComposerImpl': None,
    'androidx.compose.runtime.RecomposeScopeImpl': None,
}

# FQNs that the rules write and that may be shortened to an import
SHORTEN = [
    'androidx.compose.runtime.Composer',
    'androidx.compose.runtime.ScopeUpdateScope',
    'androidx.compose.runtime.CompositionLocalMap',
    'androidx.compose.runtime.Applier',
    'androidx.compose.runtime.CompositionContext',
    'androidx.compose.ui.Modifier',
    'androidx.compose.ui.Alignment',
    'androidx.compose.ui.layout.MeasurePolicy',
    'androidx.compose.ui.node.ComposeUiNode',
    'androidx.compose.foundation.layout.Arrangement',
    'kotlin.jvm.functions.Function0',
    'kotlin.jvm.functions.Function1',
    'kotlin.jvm.functions.Function2',
]


def shorten_list(statics, types):
    names = set(SHORTEN)
    for t in [r.template for r in statics] + [r.real for r in types]:
        for mo in re.finditer(r'\bandroidx(?:\.[a-z][\w]*)+\.[A-Z][\w$]*', t):
            names.add(mo.group(0))
    names.add(SHIM)
    return sorted(names)


def fix_imports(s, file_pkg_classes, shorten):
    m = mask(s)
    # drop/replace obfuscated imports
    def imp(mo):
        name = mo.group(1)
        if name in IMPORT_MAP:
            return '' if IMPORT_MAP[name] is None else 'import %s;\n' % IMPORT_MAP[name]
        return mo.group(0)
    s2 = re.sub(r'^import\s+([\w.$]+)\s*;[ \t]*\n', imp, s, flags=re.M)
    if s2 != s:
        s = s2
        m = mask(s)
    pkg = package_of(s)
    for fq in shorten:
        simple = fq.rsplit('.', 1)[1]
        occ = [mo for mo in re.finditer(r'(?<![\w$.])' + re.escape(fq) + r'(?![\w$])', m)
               if not re.match(r'[ \t]*import\b', m[m.rfind('\n', 0, mo.start()) + 1:mo.start()])]
        if not occ:
            continue
        imported = re.search(r'^import\s+' + re.escape(fq) + r'\s*;', m, re.M)
        alias = re.search(r'^import\s+unnamed\.' + re.escape(simple) + r'\s*;[ \t]*\n', m, re.M)
        if not imported and alias and simple not in DECLARED:
            # the humanised alias of this very class: import the real one instead
            s = s[:alias.start()] + s[alias.end():]
            m = mask(s)
            occ = [mo for mo in re.finditer(r'(?<![\w$.])' + re.escape(fq) + r'(?![\w$])', m)
                   if not re.match(r'[ \t]*import\b', m[m.rfind('\n', 0, mo.start()) + 1:mo.start()])]
        if not imported:
            # is the simple name bound to something else here?
            other = re.search(r'^import\s+[\w.]+\.' + re.escape(simple) + r'\s*;', m, re.M)
            uses = [mo for mo in re.finditer(r'(?<![\w$.])' + re.escape(simple) + r'(?![\w$])', m)]
            if other or (uses and simple in DECLARED):
                continue
        # shorten
        for mo in reversed(occ):
            s = s[:mo.start()] + simple + s[mo.end():]
        m = mask(s)
        if not imported and fq.rsplit('.', 1)[0] != pkg:
            s = add_import(s, fq)
            m = mask(s)
    return s


def import_real_types(s):
    """A humanised name that is the real class's simple name resolves once the real class is imported."""
    m = mask(s)
    if 'androidx.compose' not in m or re.search(r'^import\s+(?!static\b)[\w.]+\.\*\s*;', m, re.M):
        return s
    body = re.sub(r'^(?:import|package)\b.*$', '', m, flags=re.M)
    for simple, fq in REAL_TYPES:
        if simple in DECLARED:
            continue
        if not re.search(r'(?<![\w$.])' + simple + r'(?![\w$])', body):
            continue
        if re.search(r'^import\s+' + re.escape(fq) + r'\s*;', m, re.M):
            continue
        alias = re.search(r'^import\s+unnamed\.' + simple + r'\s*;[ \t]*\n', m, re.M)
        if alias:
            s = s[:alias.start()] + s[alias.end():]
        elif re.search(r'^import\s+[\w.]+\.' + simple + r'\s*;', m, re.M):
            continue
        elif package_of(s) != 'unnamed' and simple in PKG_CLASSES.get(package_of(s), ()):
            continue
        if re.search(r'\b(?:class|interface|enum)\s+' + simple + r'\b', m):
            continue
        s = add_import(s, fq)
        m = mask(s)
    return s


def add_import(s, fq):
    m = mask(s)
    imps = list(re.finditer(r'^import\s+[\w.$*]+\s*;[ \t]*\n', m, re.M))
    line = 'import %s;\n' % fq
    if imps:
        # after the last import that sorts before it, else before the first one
        pos = imps[0].start()
        for mo in imps:
            name = re.match(r'import\s+([\w.$*]+)', s[mo.start():mo.end()]).group(1)
            if not name.startswith('static') and name < fq:
                pos = mo.end()
        return s[:pos] + line + s[pos:]
    pk = re.search(r'^package\s+[\w.]+\s*;[ \t]*\n', m, re.M)
    if pk:
        return s[:pk.end()] + '\n' + line + s[pk.end():]
    return line + s

# ---------------------------------------------------------------- driver

def load_rules():
    statics = [StaticRule(*(r + [''] * (7 - len(r)))[:7]) for r in load_tsv('statics.tsv')]
    for r in load_tsv('aliases.tsv') + load_tsv('humanised.tsv'):
        r = r + [''] * (6 - len(r))
        statics.append(StaticRule(r[0], r[1], r[2], r[3], '', r[4], r[5]))
    # a longer member path first: `X.Companion.INSTANCE` before `X.Companion`
    statics.sort(key=lambda r: -r.member.count('.'))
    types = [TypeRule(r[0], r[1], r[2] if len(r) > 2 else '') for r in load_tsv('types.tsv')]
    drops = [r[0] for r in load_tsv('drops.tsv')]
    return statics, types, drops


def process(path, statics, types, drops, pkg_classes):
    global LAST_STATICS
    s = open(path, encoding='utf-8').read()
    orig = s
    imports = set(re.findall(r'^import\s+([\w.$]+)\s*;', mask(s), re.M))
    m0 = mask(s)
    # the obfuscated runtime names may also stand as simple names after an import
    ctypes = list(COMPOSER_TYPES)
    stypes = list(SCOPE_TYPES)
    if 'androidx.compose.runtime.a' in imports:
        ctypes.append('a')
    if 'androidx.compose.runtime.c' in imports:
        ctypes.append('c')
    if 'androidx.compose.runtime.f' in imports:
        stypes.append('f')
    cvars = declared_vars(m0, ctypes)
    svars = declared_vars(m0, stypes)
    local_types = []
    if 'androidx.compose.runtime.c' in imports:
        local_types.append(TypeRule('c', 'androidx.compose.runtime.Composer'))
    if 'androidx.compose.runtime.a' in imports:
        local_types.append(TypeRule('a', 'androidx.compose.runtime.Composer'))
    if 'androidx.compose.runtime.f' in imports:
        local_types.append(TypeRule('f', 'androidx.compose.runtime.ScopeUpdateScope'))
    if 'androidx.compose.runtime.a$a_2$a' in imports:
        local_types.append(TypeRule('a$a_2$a', 'Object'))
    if 'androidx.compose.runtime.d' in imports:
        local_statics = [StaticRule(r.cls.replace('androidx.compose.runtime.d', 'd'), r.member,
                                    '' if r.arity is None else str(r.arity), r.template)
                         for r in statics if r.cls == 'androidx.compose.runtime.d']
    else:
        local_statics = []
    ctx = {'cvars': cvars, 'declared': DECLARED, 'pkg': package_of(s),
           'imports': {fq.rsplit('.', 1)[1]: fq for fq in imports},
           'local_classes': set(re.findall(r'\b(?:class|interface|enum|record)\s+(' + ID + ')', m0))}
    # slot-table release of a recompose scope (library code merged into two app lambdas)
    for pat, rep in SCOPE_RELEASE:
        s = re.sub(pat, rep, s)
    for _ in range(12):
        m = mask(s)
        ed = Edits()
        drop_pass(s, m, ed, drops)
        composer_pass(s, m, ed, cvars, svars)
        static_pass(s, m, ed, statics + local_statics, ctx)
        shape_pass(s, m, ed, ctx)
        theme_pass(s, m, ed, ctx)
        align_pass(s, m, ed, ctx)
        type_pass(s, m, ed, types + local_types, lambda r: True)
        if not ed.items:
            break
        s = ed.apply(s)
    s = retype_composer_calls(s, ctx)
    s = retype_state_slots(s)
    s = retype_fixed(s)
    s = import_real_types(s)
    s = retype_written(s, statics, ctx)
    s = qualify_app_theme(s)
    s = drop_dead_imports(s)
    if s != orig:
        s = fix_imports(s, pkg_classes.get(package_of(s), set()), SHORT)
        s = re.sub(r'\n{3,}', '\n\n', s) if '\n\n\n' in s and '\n\n\n' not in orig else s
    if s != orig:
        open(path, 'w', encoding='utf-8').write(s)
        return True
    return False


RTYPE_BY_CALL = {}
SCOPE_RELEASE = [
    (r'\bnew\s+TextAlignment\s*\(', 'unnamed.ComposeInterop.textAlign('),
    (r'(?<![\w$.])((?:androidx\.compose\.runtime\.)?Composer\s*\.\s*Companion\s*\.\s*)Empty\b(?!\s*\()', r'\1getEmpty()'),
    # LayoutWeightElement(weight, fill) is internal to foundation-layout: the public weight() that builds it
    (r'\bnew\s+(?:yn5|WeightModifier|WeightElement|LayoutWeight|LayoutWeightModifier|LayoutWeightElement)\s*\(\s*([^(),;]+?)\s*,\s*(true|false)\s*\)',
     r'androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, \1, \2)'),
    (r'\bnew\s+cta\s*\(', 'unnamed.ComposeInterop.textAlign('),
    (r'\(\((?:androidx\.compose\.runtime\.f|ScopeUpdateScope|androidx\.compose\.runtime\.ScopeUpdateScope)\)\s*([\w$]+)\)\.c\(\)',
     r'((androidx.compose.runtime.RecomposeScopeImpl) \1).release()'),
    (r'instanceof\s+androidx\.compose\.runtime\.f\b(?![\w$.])', 'instanceof androidx.compose.runtime.RecomposeScopeImpl'),
]


def retype_written(s, statics, ctx):
    """`Type v = <real call this part writes>` (also from an earlier run): Type as for a fresh rewrite."""
    if not RTYPE_BY_CALL:
        for r in statics:
            mo = re.match(r'(?:\{S\}|[\w.]+)\.([\w$]+)\(', r.template)
            if r.rtype and mo:
                head = r.template.split('(')[0].replace('{S}', SHIM)
                short = '.'.join(head.split('.')[-2:])
                RTYPE_BY_CALL.setdefault(short, set()).add(r.rtype)
        for call in ('SizeKt.fillMaxWidth', 'SizeKt.fillMaxSize', 'SizeKt.fillMaxHeight', 'ComposeInterop.padding',
                     'ComposeInterop.size', 'ComposeInterop.height', 'ComposeInterop.width', 'ComposeInterop.background',
                     'ComposeInterop.border', 'ComposeInterop.clickable', 'ClipKt.clip', 'AlphaKt.alpha'):
            RTYPE_BY_CALL[call] = {'androidx.compose.ui.Modifier'}
    m = mask(s)
    ed = Edits()
    for mo in re.finditer(r'(?<![\w$.])((?:[\w$]+\.)*[A-Z][\w$]*\.[\w$]+)\s*\(', m):
        short = '.'.join(mo.group(1).split('.')[-2:])
        types = RTYPE_BY_CALL.get(short)
        if not types or len(types) != 1:
            continue
        retype(s, m, ed, mo.start(), next(iter(types)), ctx)
    return ed.apply(s) if ed.items else s


def package_of(s):
    mo = re.search(r'^package\s+([\w.]+)\s*;', s, re.M)
    return mo.group(1) if mo else ''


def kt_lifecycle_state(s):
    """`rememberLifecycleStateOf(flow)` (unnamed/LifecycleRememberHelper.java is a copy of
    lifecycle-runtime-compose's collectAsStateWithLifecycle) -> `flow.collectAsStateWithLifecycle()`."""
    if 'rememberLifecycleStateOf(' not in s:
        return s
    s2 = re.sub(r'(?<![\w.])rememberLifecycleStateOf\(\s*([\w.]+)\s*\)', r'\1.collectAsStateWithLifecycle()', s)
    if s2 == s:
        return s
    s2 = re.sub(r'^import\s+unnamed\.rememberLifecycleStateOf\s*$',
                'import androidx.lifecycle.compose.collectAsStateWithLifecycle', s2, flags=re.M)
    if not re.search(r'^import\s+androidx\.lifecycle\.compose\.collectAsStateWithLifecycle\s*$', s2, re.M):
        mo = list(re.finditer(r'^import\s+[\w.]+\s*$', s2, re.M))
        if mo:
            s2 = s2[:mo[-1].end()] + '\nimport androidx.lifecycle.compose.collectAsStateWithLifecycle' + s2[mo[-1].end():]
    return s2


KT_RES_FUNCS = ('stringResource', 'painterResource', 'pluralStringResource')


def kt_res_imports(s):
    """Compose Multiplatform's resource functions imported where the calls pass Android ids (R.x.y, ints):
    Compose UI's androidx.compose.ui.res functions of the same name take those."""
    for f in KT_RES_FUNCS:
        imp = re.search(r'^import\s+org\.jetbrains\.compose\.resources\.' + f + r'\s*$', s, re.M)
        if not imp:
            continue
        calls = re.findall(r'(?<![\w.])' + f + r'\(\s*([^,)]*)', s)
        if calls and all(re.search(r'(?<![\w])R\.\w+\.\w+|Ids?\w*\.\w+|\bres\w*\b|\bid\b', c) or
                         re.match(r'if\s*\(', c) for c in calls):
            s = s[:imp.start()] + 'import androidx.compose.ui.res.' + f + s[imp.end():]
    return s


def kt_theme_alias(s):
    """A Kotlin file that imports unnamed.Theme (no such class) and reads `Theme.colors.x`: the app's
    AppTheme.colors, whose fields are read as Colors."""
    if not re.search(r'^import\s+unnamed\.Theme\s*$', s, re.M) or 'Theme.colors.' not in s or 'Theme' in DECLARED:
        return s
    load_palette_names()
    def rep(mo):
        field = PALETTE_NAMES.get(mo.group(1))
        return 'Color(AppTheme.colors.%s.toULong())' % field if field else mo.group(0)
    s2 = re.sub(r'(?<![\w.])Theme\.colors\.([A-Za-z_]\w*)\b(?!\s*\()', rep, s)
    if s2 == s:
        return s
    body = re.sub(r'^import\b.*$', '', s2, flags=re.M)
    if not re.search(r'(?<![\w.])Theme\b', body):
        s2 = re.sub(r'^import\s+unnamed\.Theme\s*$', 'import unnamed.AppTheme', s2, flags=re.M)
    elif not re.search(r'^import\s+unnamed\.AppTheme\s*$', s2, re.M):
        s2 = re.sub(r'^(import\s+unnamed\.Theme\s*)$', r'\1\nimport unnamed.AppTheme', s2, flags=re.M)
    if not re.search(r'^import\s+androidx\.compose\.ui\.graphics\.Color\s*$', s2, re.M):
        mo = list(re.finditer(r'^import\s+[\w.]+\s*$', s2, re.M))
        s2 = s2[:mo[-1].end()] + '\nimport androidx.compose.ui.graphics.Color' + s2[mo[-1].end():]
    return s2


def process_kt(path):
    """Kotlin callers of the theme: AppColorPalette's fields are longs (Java, read as fields by the
    compiled composables); a Kotlin caller that reads `AppTheme.colors.x` as a Color gets
    `Color(AppTheme.colors.x.toULong())`."""
    s = open(path, encoding='utf-8').read()
    orig = s
    s = kt_lifecycle_state(s)
    s = kt_theme_alias(s)
    s = kt_res_imports(s)
    if 'AppTheme.colors.' not in s:
        if s != orig:
            open(path, 'w', encoding='utf-8').write(s)
        return s != orig
    load_palette_names()
    m = mask(s)
    ed = Edits()
    # A file that already turns palette longs into Colors has been through this rewrite (it wraps
    # every read of a file at once): a read left bare there is a long on purpose, converted later
    # (`val color = when ... AppTheme.colors.red ...` then `Color(color.toULong())`).
    if re.search(r'(?<![\w.])Color\((?:AppTheme\.colors\.)?\w+\.toULong\(\)\)', m):
        if s != orig:
            open(path, 'w', encoding='utf-8').write(s)
        return s != orig
    for mo in re.finditer(r'(?<![\w$.])AppTheme\.colors\.([A-Za-z_]\w*)\b(?!\s*\()', m):
        field = PALETTE_NAMES.get(mo.group(1))
        if not field:
            continue
        before = m[max(0, mo.start() - 6):mo.start()]
        after = m[mo.end():mo.end() + 12]
        if before.endswith('Color(') and after.startswith('.toULong()'):
            continue
        ed.add(mo.start(), mo.end(), 'Color(AppTheme.colors.%s.toULong())' % field)
    if not ed.items:
        if s != orig:
            open(path, 'w', encoding='utf-8').write(s)
        return s != orig
    s = ed.apply(s)
    if not re.search(r'^import\s+androidx\.compose\.ui\.graphics\.Color\s*$', s, re.M):
        mo = list(re.finditer(r'^import\s+[\w.]+\s*$', s, re.M))
        if mo:
            s = s[:mo[-1].end()] + '\nimport androidx.compose.ui.graphics.Color' + s[mo[-1].end():]
    open(path, 'w', encoding='utf-8').write(s)
    return True


def main():
    root = sys.argv[1] if len(sys.argv) > 1 else '.'
    src = os.path.join(root, 'src', 'main', 'java')
    statics, types, drops = load_rules()
    global SHORT
    SHORT = shorten_list(statics, types)
    REAL_TYPES.extend((r[0], r[1]) for r in load_tsv('realtypes.tsv'))
    files = sys.argv[2:]
    if not files:
        files = []
        for d, _, fs in os.walk(src):
            for f in fs:
                if f.endswith(('.java', '.kt')) and f != 'ComposeInterop.kt':
                    files.append(os.path.join(d, f))
    pkg_classes = {}
    for d, _, fs in os.walk(src):
        rel = os.path.relpath(d, src).replace(os.sep, '.')
        pkg_classes.setdefault(rel, set()).update(f.rsplit('.', 1)[0] for f in fs if f.endswith(('.java', '.kt')))
    for names in pkg_classes.values():
        DECLARED.update(names)
    PKG_CLASSES.update(pkg_classes)
    # the Kotlin entry points
    shim_src = os.path.join(HERE, 'ComposeInterop.kt')
    if os.path.exists(shim_src):
        dst = os.path.join(src, 'unnamed', 'ComposeInterop.kt')
        body = open(shim_src, encoding='utf-8').read()
        if not os.path.exists(dst) or open(dst, encoding='utf-8').read() != body:
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            open(dst, 'w', encoding='utf-8').write(body)
    changed = 0
    for f in sorted(files):
        if f.endswith('.kt'):
            if process_kt(f):
                changed += 1
        elif process(f, statics, types, drops, pkg_classes):
            changed += 1
    print('compose: %d files changed' % changed)


if __name__ == '__main__':
    main()
