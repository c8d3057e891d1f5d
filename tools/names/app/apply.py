#!/usr/bin/env python3
"""Part `app` (issue 10): point the callers of the app's own missing classes at one class each.

Run as: python3 apply.py <repo-root>. It edits files under src/main/java in place and does nothing
the second time. It touches only the names of this part (tables beside this file), so it can run
before or after the kotlin, compose and libs scripts.

What it does:
- one class under several names: StateStore/SideEffectStore/... are renamed to the one kept name
  (renames.tsv), in code and imports;
- members that a file calls under its own name are renamed to the kept member, on variables whose
  declared type is that class (members.tsv);
- RequestResult is arrow.core.Either (Success = Right, Failure = Left; the one-argument form is an
  Either with a DefaultError on the left);
- ApiException2 is the class that prints itself as DefaultError: it takes that name;
- the log helpers that tag Timber with a LogCategory are pointed at LogCategory.kt's tag().
"""
import os
import re
import sys

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
HERE = os.path.dirname(os.path.abspath(__file__))

# ---------------------------------------------------------------------------------------------
# tables


def read_tsv(name):
    rows = []
    with open(os.path.join(HERE, name)) as f:
        for line in f:
            if not line.strip() or line.startswith('#'):
                continue
            rows.append(line.rstrip('\n').split('\t'))
    return rows[1:]


# old simple name -> (new simple name, files left alone (paths relative to SRC, ';'-separated))
RENAMES = [(r[0], r[1], set(x for x in r[2].split(';') if x)) for r in read_tsv('renames.tsv')]
# type -> {old member -> new member}; new member ending in () turns a property read into a call
MEMBERS = {}
for r in read_tsv('members.tsv'):
    MEMBERS.setdefault(r[0], {})[r[1]] = r[2]

# ---------------------------------------------------------------------------------------------
# helpers


def package_of(src):
    m = re.search(r'^[ \t]*package\s+([\w.]+)', src, re.M)
    return m.group(1) if m else ''


def uses(src, name):
    return re.search(r'(?<![\w$])' + re.escape(name) + r'(?![\w$])', src) is not None


def code_uses(src, name):
    """Used outside import lines."""
    body = re.sub(r'^[ \t]*import\s+[^\n]*\n', '', src, flags=re.M)
    return uses(body, name)


def add_import(src, fqn, java):
    line = 'import ' + fqn + (';' if java else '')
    if re.search(r'^[ \t]*import\s+' + re.escape(fqn) + r'\s*;?\s*$', src, re.M):
        return src
    m = list(re.finditer(r'^[ \t]*import\s+[^\n]*\n', src, re.M))
    if m:
        i = m[-1].end()
        return src[:i] + line + '\n' + src[i:]
    m = re.search(r'^[ \t]*package\s+[^\n]*\n', src, re.M)
    i = m.end() if m else 0
    return src[:i] + '\n' + line + '\n' + src[i:]


def dedupe_imports(src):
    seen = set()
    out = []
    for line in src.split('\n'):
        s = line.strip()
        if s.startswith('import '):
            key = s.rstrip(';').strip()
            if key in seen:
                continue
            seen.add(key)
        out.append(line)
    return '\n'.join(out)


def drop_unused_import(src, fqn):
    simple = fqn.rsplit('.', 1)[-1]
    if code_uses(src, simple):
        return src
    return re.sub(r'^[ \t]*import\s+' + re.escape(fqn) + r'[ \t]*;?[ \t]*\n', '', src, flags=re.M)


def vars_of_type(src, t, java):
    """Names declared with type t (simple name) in one file: fields, parameters, locals, Kotlin
    properties, casts and smart casts."""
    te = re.escape(t)
    names = set()
    if java:
        for m in re.finditer(r'(?<![\w.$])' + te + r'(?:\s*<[^;(){}=]*?>)?\s+(\w+)\s*[;=,)]', src):
            names.add(m.group(1))
        for m in re.finditer(r'\(\s*\(\s*' + te + r'(?:\s*<[^>]*>)?\s*\)\s*(?:this\.)?(\w+)\s*\)', src):
            names.add(m.group(1))
    else:
        for m in re.finditer(r'\b(\w+)\s*:\s*' + te + r'\b(?!\.)', src):
            names.add(m.group(1))
        for m in re.finditer(r'\b(\w+)\s+is\s+' + te + r'\b', src):
            names.add(m.group(1))
        for m in re.finditer(r'\bval\s+(\w+)\s*=\s*' + te + r'\s*\(', src):
            names.add(m.group(1))
    names -= {'this', 'it', 'return', 'new', 'class', 'extends', 'implements', 'super', 'null'}
    return names


def rename_members(src, var, mapping, java):
    def rep(m):
        old = m.group(2)
        call = m.group(3) or ''
        if old not in mapping:
            return m.group(0)
        new = mapping[old]
        if new.endswith('()'):
            return m.group(1) + new[:-2] + (call if call else '()')
        if java and not call and new.startswith('get') and new[3:4].isupper():
            return m.group(1) + new + '()'
        return m.group(1) + new + call
    return re.sub(r'((?<![\w$.])(?:this\.)?' + re.escape(var) + r'\s*\??\.\s*)(\w+)(\s*\()?', rep, src)


# ---------------------------------------------------------------------------------------------
# steps


def step_rename_types(path, src, java):
    rel = os.path.relpath(path, SRC)
    for old, new, skip in RENAMES:
        only = set(x[5:] for x in skip if x.startswith('ONLY:'))
        if rel in skip or (only and rel not in only) or not uses(src, old):
            continue
        if re.search(r'\b(class|interface|object)\s+' + re.escape(old) + r'\b', src):
            continue  # a file that declares the old name keeps it
        if re.search(r'^[ \t]*import\s+(?!unnamed\.)[\w.]+\.' + re.escape(old) + r'[ \t]*;?[ \t]*$', src, re.M):
            continue  # there the old name is another package's class
        # the bare name, and the name qualified by package unnamed (not a nested class of another)
        src = re.sub(r'(?<![\w$.])' + re.escape(old) + r'(?![\w$])', new, src)
        src = re.sub(r'(?<=\bunnamed\.)' + re.escape(old) + r'(?![\w$])', new, src)
    return src


def step_members(path, src, java):
    for t, mapping in MEMBERS.items():
        if not uses(src, t):
            continue
        for v in vars_of_type(src, t, java):
            src = rename_members(src, v, mapping, java)
    return src


ERRORMESSAGE_CALL = re.compile(r'\.(asString|toText|text|getString)\(((?:[\w.()]+\.)?resources)\)')


def step_errormessage(path, src, java):
    if not uses(src, 'ErrorMessage'):
        return src
    return ERRORMESSAGE_CALL.sub(r'.resolve(\2)', src)


EITHER_ALIASES = ('Result', 'Result2', 'Outcome', 'AppResult')


def step_either_aliases(path, src, java):
    """In Kotlin files, Result/Result2/Outcome/AppResult with Success/Failure are RequestResult
    (Either) under other names; the step after this one turns them into Either. (In Java files
    Result/Outcome with Failure(throwable) are kotlin.Result: left alone.)"""
    if java:
        return src
    for alias in EITHER_ALIASES:
        if not re.search(r'(?<![\w.$])' + alias + r'\.(Success|Failure)\b', src) and \
                not re.search(r'^[ \t]*import\s+unnamed\.' + alias + r'\.(Success|Failure)\b', src, re.M):
            continue
        if re.search(r'\b(class|interface|object)\s+' + alias + r'\b', src):
            continue
        src = re.sub(r'(^[ \t]*import\s+unnamed\.)' + alias + r'\b', r'\1RequestResult', src, flags=re.M)
        body_start = 0
        imports = list(re.finditer(r'^[ \t]*import\s+[^\n]*\n', src, re.M))
        if imports:
            body_start = imports[-1].end()
        src = src[:body_start] + re.sub(r'(?<![\w.$])' + alias + r'(?![\w$])', 'RequestResult', src[body_start:])
    return src


def step_request_result(path, src, java):
    """RequestResult -> arrow.core.Either."""
    if not uses(src, 'RequestResult'):
        return src
    # import unnamed.RequestResult.Success: the bare nested names are qualified first
    for n in re.findall(r'^[ \t]*import\s+unnamed\.RequestResult\.(Success|Failure|Error)\s*;?\s*$', src, re.M):
        src = re.sub(r'^[ \t]*import\s+unnamed\.RequestResult\.' + n + r'[ \t]*;?[ \t]*\n', '', src, flags=re.M)
        body_start = 0
        imports = list(re.finditer(r'^[ \t]*import\s+[^\n]*\n', src, re.M))
        if imports:
            body_start = imports[-1].end()
        src = src[:body_start] + re.sub(r'(?<![\w.$])' + n + r'(?![\w$])', 'RequestResult.' + n, src[body_start:])
        if not re.search(r'^[ \t]*import\s+unnamed\.RequestResult\s*;?\s*$', src, re.M) and package_of(src) != 'unnamed':
            src = add_import(src, 'unnamed.RequestResult', java)
    # variables that hold a RequestResult (or one side of it)
    names = set()
    for t in ('RequestResult', 'RequestResult.Success', 'RequestResult.Failure', 'RequestResult.Error'):
        names |= vars_of_type(src, t, java)
    if not java:
        # when (x) { is RequestResult.Success -> x.data ... }
        for m in re.finditer(r'when\s*\(\s*(?:val\s+)?(\w+)(?:\s*=[^)]*)?\)\s*\{', src):
            tail = src[m.end():m.end() + 3000]
            if re.match(r'(?s)\s*(is\s+|!is\s+)?RequestResult\.', tail) or 'is RequestResult.' in tail[:400]:
                names.add(m.group(1))
        for m in re.finditer(r'when\s*\(\s*val\s+(\w+)\s*=', src):
            names.add(m.group(1))
    for v in names:
        src = re.sub(r'((?<![\w$.])(?:this\.)?' + re.escape(v) + r'\s*\.\s*)(error|data|value)\b(?!\s*\()',
                     (r'\1getValue()' if java else r'\1value'), src)
        if java:
            src = re.sub(r'((?<![\w$.])(?:this\.)?' + re.escape(v) + r'\s*\.\s*)(getError|getData)\(\)', r'\1getValue()', src)
    # ((RequestResult.Failure) x).error
    if java:
        src = re.sub(r'(\(\(\s*RequestResult\.(?:Success|Failure|Error)(?:\s*<[^>]*>)?\s*\)\s*[\w.]+\)\.)(error|data|value)\b(?!\s*\()',
                     r'\1getValue()', src)
    # named constructor arguments
    src = re.sub(r'(RequestResult\.(?:Success|Failure|Error)\(\s*)(?:error|data)\s*=', r'\1value =', src)
    # <value, error> written the other way round (EncryptionRepositoryImpl): Either is <error, value>
    def swap(m):
        a, b = m.group(2).strip(), m.group(3).strip()
        err = re.compile(r'^(?:out\s+)?(?:\w*(?:Error|Exception|ErrorInfo)|SendResult)\??$')
        if err.match(b) and not err.match(a):
            return m.group(1) + b + ', ' + a + '>'
        return m.group(0)
    src = re.sub(r'((?<![\w$.])RequestResult\s*<)([^<>,]+(?:<[^<>]*>)?)\s*,\s*([\w?. ]+)>', swap, src)
    # the one-argument form, Kotlin only: RequestResult<X> -> Either<DefaultError, X>
    if not java:
        def one_arg(m):
            depth = 0
            i = m.end()
            start = i
            while i < len(src):
                c = src[i]
                if c == '<':
                    depth += 1
                elif c == '>':
                    if depth == 0:
                        break
                    depth -= 1
                elif c == ',' and depth == 0:
                    return None
                i += 1
            return (start, i)
        out = []
        pos = 0
        for m in re.finditer(r'(?<![\w$.])RequestResult\s*<', src):
            span = one_arg(m)
            if span is None:
                continue
            inner = src[span[0]:span[1]].strip()
            out.append((m.start(), m.end(), '*, ' if inner == '*' else 'DefaultError, '))
        if out:
            buf = []
            for s, e, ins in out:
                buf.append(src[pos:e])
                buf.append(ins)
                pos = e
            buf.append(src[pos:])
            src = ''.join(buf)
            if package_of(src) != 'unnamed':
                src = add_import(src, 'unnamed.DefaultError', java)
    src = re.sub(r'(?<![\w$.])RequestResult\.Success(?![\w$])', 'Either.Right', src)
    src = re.sub(r'(?<![\w$.])RequestResult\.(?:Failure|Error)(?![\w$])', 'Either.Left', src)
    src = re.sub(r'(?<![\w$])unnamed\.RequestResult(?![\w$])', 'arrow.core.Either', src)
    src = re.sub(r'(?<![\w$.])RequestResult(?![\w$])', 'Either', src)
    src = add_import(src, 'arrow.core.Either', java)
    return src


LOG_HELPERS = r'(?:LogHelper|LogEvent|ClearStateHelper|LogCategories|LogTags|Logging|LogCategoryExtensions|LogScopes|LogTagger|LogTagging)'
LOG_HELPER_NAMES = ('LogHelper', 'LogEvent', 'ClearStateHelper', 'LogCategories', 'LogTags', 'Logging',
                    'LogCategoryExtensions', 'LogScopes', 'LogTagger', 'LogTagging')
LOG_HELPER_CALL = re.compile(r'(?<![\w$.])' + LOG_HELPERS + r'\.\w+\(\s*([\w.$]+)\s*,\s*(LogCategory\.\w+|category)\s*\)')
LOG_EXT_CALL = re.compile(r'\.(?:setCategory|withCategory|withTag|forCategory|tagCategory|register|tagged)\(\s*(LogCategory\.\w+)\s*\)')


def step_log(path, src, java):
    if not uses(src, 'LogCategory'):
        return src
    if java:
        new = LOG_HELPER_CALL.sub(r'LogCategoryKt.tag(\1, \2)', src)
        if new != src:
            src = new
            for h in LOG_HELPER_NAMES:
                src = drop_unused_import(src, 'unnamed.' + h)
            if package_of(src) != 'unnamed':
                src = add_import(src, 'unnamed.LogCategoryKt', java)
    else:
        # Java-style helper calls in Kotlin: LogTags.setCategory(logger, LogCategory.X)
        src = LOG_HELPER_CALL.sub(r'\1.tag(\2)', src)
        for h in LOG_HELPER_NAMES:
            src = drop_unused_import(src, 'unnamed.' + h)
        new = LOG_EXT_CALL.sub(r'.tag(\1)', src)
        if new != src or re.search(r'\.tag\(\s*LogCategory\.', src):
            src = new
            if package_of(src) != 'unnamed':
                src = add_import(src, 'unnamed.tag', java)
            # the extension's other names, once no call uses them
            for old in ('withCategory', 'setCategory', 'forCategory', 'tagCategory', 'withTag', 'tagged'):
                src = drop_unused_import(src, 'unnamed.' + old)
    return src


# names that some file outside package unnamed uses without an import (census: resolved in its own
# package, where no such class is)
NEW_NAMES = ['StateHolder', 'StoreProvider', 'ScreenContext', 'DispatcherProvider', 'LogCategory', 'SchedulersProvider',
             'SyncManager', 'EmojiRepository', 'ArgumentDelegate', 'NavigationRegistry']


def step_imports(path, src, java):
    """Old names' imports follow the rename; files outside package unnamed that use a kept name
    without an import (it was resolved in their own package) get one."""
    pkg = package_of(src)
    if pkg != 'unnamed':
        for n in NEW_NAMES:
            if not code_uses(src, n):
                continue
            if re.search(r'^[ \t]*import\s+[\w.]+\.' + n + r'\s*;?\s*$', src, re.M):
                continue
            if re.search(r'\b(class|interface|object)\s+' + n + r'\b', src):
                continue
            if os.path.exists(os.path.join(SRC, *pkg.split('.'), n + '.java')) or \
                    os.path.exists(os.path.join(SRC, *pkg.split('.'), n + '.kt')):
                continue
            src = add_import(src, 'unnamed.' + n, java)
    return dedupe_imports(src)


def rename_api_exception():
    old = os.path.join(SRC, 'unnamed', 'ApiException2.java')
    new = os.path.join(SRC, 'unnamed', 'DefaultError.java')
    if not os.path.exists(old) or os.path.exists(new):
        return
    src = open(old).read()
    src = src.replace('ApiException2', 'DefaultError')
    # Kotlin callers build it with the message alone; the code then defaults to 0
    src = src.replace(
        '    public int getCode() {',
        '    public DefaultError(ErrorMessage message) {\n        this(message, 0);\n    }\n\n'
        '    public int getCode() {', 1)
    open(new, 'w').write(src)
    os.remove(old)


def step_default_error_args(path, src, java):
    # Java constructors take no named arguments
    if java or not uses(src, 'DefaultError'):
        return src
    return re.sub(r'(DefaultError\(\s*)message\s*=\s*', r'\1', src)



# ---------------------------------------------------------------------------------------------
# R8 outlines: static helpers that the shrinker made from repeated code. The first commit calls
# them under many class and method names (HashUtils.hashBoolean, HashCombiner.combine, ...). The
# data-class hash step `(acc + hash(v)) * 31` goes to HashUtils.hash; string joins are written out
# as plain concatenation.

OUTLINE_CLASSES = set(r[0] for r in read_tsv('outline-classes.tsv'))
MULT = re.compile(r'^(31|0x1F)$')


def call_args(src, i):
    """Arguments of the call whose '(' is just before i: (list of (start, end) spans, index of ')')."""
    depth = 0
    spans = []
    start = i
    j = i
    n = len(src)
    while j < n:
        c = src[j]
        if c == '"':
            j += 1
            while j < n and src[j] != '"':
                j += 2 if src[j] == '\\' else 1
        elif c == "'":
            j += 1
            while j < n and src[j] != "'":
                j += 2 if src[j] == '\\' else 1
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                if src[start:j].strip():
                    spans.append((start, j))
                return spans, j
            depth -= 1
        elif c == ',' and depth == 0:
            spans.append((start, j))
            start = j + 1
        elif c == ';' and depth == 0:
            return None, j
        j += 1
    return None, n


def is_literal(a):
    return re.fullmatch(r'"(?:[^"\\]|\\.)*"', a) is not None


def paren(a):
    return a if re.fullmatch(r'[\w.]+(\(\))?|"(?:[^"\\]|\\.)*"', a) else '(' + a + ')'


def outline_replacement(cls, name, args, before, builders):
    if len(args) == 3 and MULT.match(args[1]):
        return 'HashUtils.hash(%s, %s, %s)' % (args[0], args[1], args[2])
    if len(args) == 3 and MULT.match(args[2]) and not MULT.match(args[1]):
        return 'HashUtils.hash(%s, %s, %s)' % (args[1], args[2], args[0])
    if cls[0].islower():
        return None  # the short-named outline classes: only their hash steps are clear
    if args and (args[0].startswith('new StringBuilder(') or args[0] in builders):
        # appends to a builder in order; a toString() ends it where the result is returned
        if any(re.search(r'\b(sb|builder|sbIntValue|StringBuilder)\b', a) for a in args[1:]):
            return None
        chain = args[0] + ''.join('.append(%s)' % a for a in args[1:])
        return chain + '.toString()' if re.search(r'\breturn\s*$', before) else chain
    if any(re.search(r'\b(sb|builder|sbIntValue|StringBuilder)\b', a) for a in args):
        return None
    # string joins: only helpers that return the joined string, used as a value
    if cls == 'Unreachable' or re.search(r'(?i)fail|throw|check|require|error|illegal|unreachable', name):
        return None
    if not re.search(r'(?:[(=,+:?]|\breturn)\s*$', before):
        return None
    lits = [is_literal(a) for a in args]
    if len(args) == 3 and lits[0] and lits[1] and not lits[2] and re.match(r'"\)', args[1]):
        args = [args[0], args[2], args[1]]
    if len(args) >= 2 and (lits[0] or args[0].startswith('("')):
        return '(' + ' + '.join(paren(a) for a in args) + ')'
    if len(args) == 2 and not lits[0] and lits[1]:
        if re.fullmatch(r'"(?:\\n|\s|[)\]}>.,;])*"', args[1]):
            return '(' + paren(args[0]) + ' + ' + args[1] + ')'  # a line end or closing suffix
        return '(' + args[1] + ' + ' + paren(args[0]) + ')'
    if len(args) == 3 and not lits[0] and lits[1] and lits[2]:
        return '(' + args[1] + ' + ' + paren(args[0]) + ' + ' + args[2] + ')'
    return None


def step_outlines(path, src, java):
    if not java:
        return src
    pat = re.compile(r'(?<![\w$.])(' + '|'.join(sorted(OUTLINE_CLASSES)) + r')\.(\w+)\(')
    builders = set(re.findall(r'\bStringBuilder\s+(\w+)\s*[=;,)]', src))
    changed = True
    touched = set()
    while changed:
        changed = False
        # innermost first: a call whose arguments hold no further outline call
        for m in reversed(list(pat.finditer(src))):
            spans, end = call_args(src, m.end())
            if spans is None:
                continue
            args = [src[a:b].strip() for a, b in spans]
            if m.group(1) == 'HashUtils' and m.group(2) == 'hash':
                continue
            if any(pat.search(a.replace('HashUtils.hash(', '')) for a in args):
                continue
            rep = outline_replacement(m.group(1), m.group(2), args, src[max(0, m.start() - 40):m.start()], builders)
            if rep is None:
                continue
            if rep.startswith('(') and (re.search(r'(?i)builder|begin|start', m.group(2))
                                        or re.match(r'\s*\.\s*append\(', src[end + 1:])
                                        or re.search(r'StringBuilder\s+\w+\s*=\s*$', src[max(0, m.start() - 60):m.start()])):
                rep = 'new StringBuilder' + rep
            touched.add(m.group(1))
            src = src[:m.start()] + rep + src[end + 1:]
            changed = True
            break
    if touched:
        for c in touched:
            src = drop_unused_import(src, 'unnamed.' + c)
        if 'HashUtils.hash(' in src and package_of(src) != 'unnamed':
            src = add_import(src, 'unnamed.HashUtils', java)
    return src


def step_navigation(path, src, java):
    """The destination-to-screen registry under its other names (EventFactory, EventMapper's
    NavigationRegistryInstance) and its lookup under create/get/toScreen/... -> createScreen."""
    # Screens/ScreenRoutes used as the registry: a destination in, its screen out
    src = re.sub(r'(?<![\w.])(?:Screens|ScreenRoutes)\.(?:create|forDestination|toNavigation|toStep)\(',
                 'NavigationRegistry.createScreen(', src)
    if not re.search(r'NavigationRegistry|EventFactory\.(?:create\(|INSTANCE|NavigationRegistryInstance)', src):
        return src
    inst = 'NavigationRegistry.INSTANCE' if java else 'NavigationRegistry'
    src = re.sub(r'(?<![\w.])(?:EventFactory|EventMapper)\.NavigationRegistryInstance\b', inst, src)
    src = re.sub(r'(?<![\w.])EventFactory\.INSTANCE\b', inst, src)
    if not java:
        src = re.sub(r'(?<![\w.])NavigationRegistryInstance\b', 'NavigationRegistry', src)
    src = re.sub(r'(?<![\w.])EventFactory\.(?:create|createEvent|toEvent)\(', 'NavigationRegistry.createScreen(', src)
    src = re.sub(r'(?<![\w.])(NavigationRegistry(?:\.INSTANCE)?)\.(?:create|createEvent|toEvent|toScreen|get|navigate|screenFor|map)\(',
                 r'\1.createScreen(', src)
    # variables that hold the registry
    if not re.search(r'EventFactory\.UUIDs|EventFactory\s+\w+\s*[,)]|:\s*EventFactory\b', src):
        src = re.sub(r'(?<![\w.$])EventFactory(?![\w$])', 'NavigationRegistry', src)
    for v in vars_of_type(src, 'NavigationRegistry', java):
        src = re.sub(r'((?<![\w.$])' + re.escape(v) + r'\s*\.\s*)(?:create|createEvent|toEvent|toScreen|get|navigate|screenFor|map)(\s*\()',
                     r'\1createScreen\2', src)
    src = re.sub(r'(?<=\bunnamed\.)EventFactory\b(?=\s*;?\s*$)', 'NavigationRegistry', src, flags=re.M) \
        if not uses(re.sub(r'^[ \t]*import[^\n]*\n', '', src, flags=re.M), 'EventFactory') else src
    return src


def step_small_mends(path, src, java):
    rel = os.path.relpath(path, SRC)
    # Java cannot call Kotlin's synthetic default-argument constructors (..., mask, marker):
    # the defaults are written out instead
    if java:
        src = re.sub(r'(new Chat\((?:[^;()]|\([^;()]*\))*?), 0, 992, null\)', r'\1)', src)
        src = re.sub(r'new SendingPost\(([^,;]+), null, ([^,;]+), ([^,;]+), 2, null\)',
                     r'new SendingPost(\1, PostState.SENDING, \2, \3)', src)
        src = re.sub(r'new UserPresence\(([^,;]+), null, null, 6, null\)', r'new UserPresence(\1, null, null)', src)
        src = src.replace('new LogThrottle(0L, 0, null, 7, null)', 'new LogThrottle()')
    # Toothpick bindings of the generic state/effect holders: Kotlin needs their type arguments
    if not java:
        src = re.sub(r'\b(bind|toClass)<(StateHolder|ScreenContext|SideEffectsImpl|StoreProvider)>\(', r'\1<\2<*>>(', src)
        src = re.sub(r'(bind<ScreenContext<\*>>\(\)\s*\.\s*toInstance\(\s*SideEffectsImpl)\(\)', r'\1<Any?>()', src)
    # a SessionCleaner parameter that things register with is the registry
    if uses(src, 'SessionCleaner'):
        for v in vars_of_type(src, 'SessionCleaner', java):
            if re.search(r'(?<![\w.])' + re.escape(v) + r'\s*\.\s*register\(', src):
                if java:
                    src = re.sub(r'(?<![\w.])SessionCleaner(\s+' + re.escape(v) + r'\s*[;=,)])', r'SessionCleanerRegistry\1', src)
                else:
                    src = re.sub(r'(\b' + re.escape(v) + r'\s*:\s*)SessionCleaner\b', r'\1SessionCleanerRegistry', src)
                if package_of(src) != 'unnamed':
                    src = add_import(src, 'unnamed.SessionCleanerRegistry', java)
    src = re.sub(r'\b(hangupCallUseCase\s*\.\s*)execute\(', r'\1hangup(', src)
    # IsValidEmailUseCase keeps no state: the static calls become calls on a new instance
    if java:
        src = re.sub(r'(?<![\w.])IsValidEmailUseCase\.(?:isValid|a)\(', 'new IsValidEmailUseCase().isValid(', src)
    src = re.sub(r'\b(audioPlayerController\s*\.\s*)(?:togglePlayPause|playPause)\(', r'\1playOrResume(', src)
    src = re.sub(r'\b(audioPlayerController\s*\.\s*)seekTo\(', r'\1seekToFraction(', src)
    src = re.sub(r'\b(answerCallUseCase\s*\.\s*)invoke\(', r'\1answer(', src)
    # a call's own state is CallState3; CallState is the list of calls
    if re.search(r'(?<![\w.])CallState\.(?:ACTIVE_CALL|INCOMING_CALL|OUTGOING_CALL|CALLING)\b', src):
        src = re.sub(r'(?<![\w.])CallState\.(ACTIVE_CALL|INCOMING_CALL|OUTGOING_CALL|CALLING)\b', r'CallState3.\1', src)
        if package_of(src) != 'unnamed':
            src = add_import(src, 'unnamed.CallState3', java)
    # BaseBindingFragment.onBinding runs its block with the binding as receiver
    if not java:
        src = re.sub(r'(onBinding\s*\{\s*)(\w+)\s*->', r'\1val \2 = this;', src)
    # a DispatcherProvider reached through another object's field: x.dispatchers.io -> io()
    if not java:
        src = re.sub(r'(\.(?:dispatchers|dispatcher|dispatcherProvider)\.)(io|main|default)\b(?!\s*\()', r'\1\2()', src)
    # the status string the server gets is the enum's value
    src = src.replace('PresenceStatus.Online.name()', 'PresenceStatus.ONLINE.getValue()')
    # ChatListSection's custom section is the nested class Custom
    src = re.sub(r'\bChatListSection\.CustomChatSection\b', 'ChatListSection.Custom', src)
    src = re.sub(r'\bChatListSection\.DefaultChatSection\b', 'ChatListSection.Default', src)
    if rel == os.path.join('unnamed', 'SectionsMappingCollector.kt'):
        src = re.sub(r'(\n\s*)id = entity\.id,', r'\1sectionKey = entity.id,', src)
        src = src.replace('isGroupByTeam = entity.isGroupEnabled', 'isGroupEnabled = entity.isGroupEnabled')
    if rel == os.path.join('io', 'ralravio', 'core', 'data', 'socket', 'SocketConnectionManagerProvider.java'):
        src = src.replace('statusNotifier.flow,', 'statusNotifier.getForeground(),')
    if rel == os.path.join('unnamed', 'ErrorLogTree.java'):
        # Timber.Tree's isLoggable(priority) and log(priority, tag, message, t)
        src = src.replace('public final boolean g(int priority)', 'public final boolean isLoggable(int priority)')
        src = src.replace('public final void h(int priority, String tag, String message, Throwable th)',
                          'public final void log(int priority, String tag, String message, Throwable th)')
    if rel == os.path.join('unnamed', 'PostFileItem.kt'):
        src = re.sub(r'(\)\s*:\s*PostItem\(\s*)key\s*=', r'\1inThreadNumber =', src)
    # the UI scale use cases' own methods (ViewModelComposeFragment calls getUiScale() and observeUiScale())
    def add_method(src, method, imports):
        if re.search(r'\binvoke\s*\(\s*\)\s*\{', src):
            return src
        i = src.rstrip().rfind('}')
        src = src[:i] + method + src[i:]
        for imp in imports:
            src = add_import(src, imp, True)
        return src
    if rel == os.path.join('io', 'ralravio', 'core', 'domain', 'featuretoggle', 'IsNewChatScreenEnabledUseCase.java'):
        src = add_method(src, '\n    public final boolean invoke() {\n'
                              '        return featureToggles.matches(DebugFeatures.newChatScreenFlag);\n    }\n', ['unnamed.DebugFeatures'])
    if rel == os.path.join('io', 'ralravio', 'core', 'domain', 'uiscale', 'GetUiScaleUseCase.java'):
        src = add_method(src, '\n    /**\n     * The saved scale while the new chat screen is on, otherwise the default scale.\n     */\n'
                              '    public final UiScale invoke() {\n'
                              '        return isNewChatScreenEnabledUseCase.invoke()\n'
                              '                ? (UiScale) uiScaleRepository.uiScaleState.getValue() : UiScale.Companion.getDefault();\n    }\n',
                         ['unnamed.UiScale'])
    if rel == os.path.join('io', 'ralravio', 'core', 'domain', 'uiscale', 'ObserveUiScaleUseCase.java'):
        src = add_method(src, '\n    public final Flow<UiScale> invoke() {\n'
                              '        return new UiScaleFlow(uiScaleRepository.uiScaleFlow, this);\n    }\n',
                         ['kotlinx.coroutines.flow.Flow', 'unnamed.UiScale', 'unnamed.UiScaleFlow'])
    if rel == os.path.join('unnamed', 'UiScaleFlow.kt'):
        src = src.replace('useCase.isNewChatScreenEnabledUseCase.featureFlags.isEnabled(DebugFeatures.newChatScreenFlag)',
                          'useCase.isNewChatScreenEnabledUseCase.invoke()')
        src = re.sub(r'\bUiScale\.default\b', 'UiScale.Default', src)
    if rel == os.path.join('unnamed', 'EmojiGroup.kt'):
        # EmojiRepository (public) returns it
        src = src.replace('internal data class EmojiGroup(', 'data class EmojiGroup(')
    if rel == os.path.join('unnamed', 'SocketEvent.kt'):
        # the group events are top-level subclasses of SocketGroupEvent
        src = re.sub(r'SocketGroupEvent\.(Group(?:Created|Edited|Updated|Deleted)Data)\b', r'\1', src)
        # the socket's presence entries still carry the raw status string
        src = re.sub(r'(?<![\w.])UserPresence(?![\w])', 'PresenceEntry', src)
    if rel == os.path.join('io', 'ralravio', 'core', 'data', 'presence', 'PresenceRepositoryImpl.java'):
        # the user id is the map key; the presence is status, time and status text
        src = src.replace('new UserPresence(entry.getKey(), PresenceStatus.Companion.fromString(entry.getValue().getStatus()))',
                          'new UserPresence(PresenceStatus.Companion.fromString(entry.getValue().getStatus()), '
                          'entry.getValue().getDt(), entry.getValue().getExtra())')
    if rel == os.path.join('unnamed', 'ChangeUniqueNameCoroutine.kt'):
        # ProfileRepository.jsonParser is the app's Gson
        src = re.sub(r'jsonParser\.parse\(\s*(\w+)::class\.java,\s*(\w+)\s*\)', r'jsonParser.fromJson(\2, \1::class.java)', src)
    if rel == os.path.join('unnamed', 'ResultMapper.java'):
        # the parsed error body is Gson's JsonObject
        src = re.sub(r'(?<![\w.])ParsedJsonObject(?![\w])', 'com.google.gson.JsonObject', src)
        src = re.sub(r'JsonParsing\.parse\((\w+)\)\.asJsonObject\(\)',
                     r'com.google.gson.JsonParser.parseString(\1).getAsJsonObject()', src)
    if rel == os.path.join('unnamed', 'ProviderLogger.java'):
        src = src.replace('((UnexpectedErrorInfo) error).cause', '((UnexpectedErrorInfo) error).error')
    if rel == os.path.join('unnamed', 'HttpXCallTransport.kt'):
        src = re.sub(r'(is NetworkErrorInfo -> "ex=\$\{error\.)exception\b', r'\1error', src)
    src = re.sub(r'\bErrorMessage\.(?:Defaults\.UNKNOWN|Generic|generic\.text|generic)(?![\w$])',
                 'ErrorMessage.Defaults.unknown', src)
    if rel == os.path.join('unnamed', 'NavigationModule.kt'):
        # Destination.Chat came in by the star import; unnamed.Chat (same package) now wins there
        src = re.sub(r'(?<![\w.])Chat(?=\s*(?:\)|::class|\s*->))', 'Destination.Chat', src)
    return src


def api_service_methods():
    p = os.path.join(SRC, 'unnamed', 'ApiService.java')
    if not os.path.exists(p):
        return set()
    return set(re.findall(r'\b(\w+)\s*\(', open(p, errors='ignore').read()))


API_SERVICE_METHODS = api_service_methods()


def step_contacts_fields(path, src, java):
    """ContactsRepository's fields under the callers' names: the API by the method called on it
    (coroutine ApiService methods from Kotlin, the Rx ContactsApi otherwise), and the roster store."""
    if not uses(src, 'ContactsRepository'):
        return src
    names = vars_of_type(src, 'ContactsRepository', java)
    extension = (not java) and re.search(r'fun\s+ContactsRepository\.', src) is not None

    def api_field(method):
        return 'apiService' if (not java and method in API_SERVICE_METHODS) else 'contactsApi'

    for v in names:
        ve = r'(?<![\w$.])((?:this\.)?' + re.escape(v) + r'\s*\??\.\s*)'
        src = re.sub(ve + r'(?:api|contactsApi|apiService)(\s*\??\.\s*)(\w+)',
                     lambda m: m.group(1) + api_field(m.group(3)) + m.group(2) + m.group(3), src)
        src = re.sub(ve + r'(?:contactsDao|rosterSource|rosterStorage)\b', r'\1rosterMetaStore', src)
    if extension:
        src = re.sub(r'(?<![\w$.])(?:api|contactsApi)(\s*\.\s*)(\w+)(?=\s*\()',
                     lambda m: api_field(m.group(2)) + m.group(1) + m.group(2), src)
    return src


PALETTE = dict((r[0], r[1]) for r in read_tsv('palette-fields.tsv'))
TYPOGRAPHY = dict((r[0], r[1]) for r in read_tsv('typography-fields.tsv'))


def step_theme(path, src, java):
    """AppTheme: the palette is read with AppTheme.colors (a composable getter; from Java
    getColors(composer, 0)); the callers' names for its colours become AppColorPalette's fields,
    and the text style names AppTypography's."""
    rel = os.path.relpath(path, SRC)
    if rel == os.path.join('io', 'ralravio', 'core', 'data', 'profile', 'ThemeRepository.java'):
        src = src.replace('import unnamed.AppTheme;', 'import io.ralravio.core.model.theme.AppTheme;')
        return src
    if java:
        src = re.sub(r'(?<![\w.])ThemeMode(?![\w])', 'io.ralravio.core.model.theme.AppTheme', src)
    if uses(src, 'AppTheme'):
        if java:
            src = re.sub(r'(?<![\w.])AppTheme\.(?:colors|get)\(\s*([\w$]+)\s*\)', r'AppTheme.INSTANCE.getColors(\1, 0)', src)
            src = re.sub(r'(?<![\w.])AppTheme\.(?:COMPANION|companion)\b', 'AppTheme.INSTANCE', src)
            pal = r'AppTheme\.INSTANCE\.getColors\([\w$]+, 0\)\.'
            holders = set(re.findall(r'(\w+)\s*=\s*AppTheme\.INSTANCE\.getColors\(', src))
        else:
            pal = r'AppTheme\.colors\.'
            holders = set(re.findall(r'val\s+(\w+)\s*=\s*AppTheme\.colors\b(?!\.)', src))
        src = re.sub('(' + pal + r')(\w+)\b(?!\s*\()', lambda m: m.group(1) + PALETTE.get(m.group(2), m.group(2)), src)
        for v in holders:
            src = re.sub(r'((?<![\w.])' + re.escape(v) + r'\.)(\w+)\b(?!\s*\()',
                         lambda m: m.group(1) + PALETTE.get(m.group(2), m.group(2)), src)
        src = re.sub(r'(AppTheme\.typography\.)(\w+)\b', lambda m: m.group(1) + TYPOGRAPHY.get(m.group(2), m.group(2)), src)
    if uses(src, 'AppTypography'):
        src = re.sub(r'((?<![\w.])AppTypography\.)(\w+)\b', lambda m: m.group(1) + TYPOGRAPHY.get(m.group(2), m.group(2)), src)
    return src


# ---------------------------------------------------------------------------------------------
# Timber under the app's names (Logger, Logger2, Log2, Log, AppLogger, SessionLogger): the class is
# timber.log.Timber, its logger object Timber.Forest (Java) / Timber (Kotlin), its base class
# Timber.Tree; the per-file method names become Timber's (d, i, w, e, v, wtf).

TIMBER_ALIASES = ('Logger2', 'Log2', 'Logger', 'Log', 'AppLogger', 'SessionLogger')
TIMBER_ALWAYS = ('Logger2', 'Log2', 'AppLogger', 'SessionLogger')
TIMBER_METHODS = {
    'd': 'd', 'debug': 'd',
    'i': 'i', 'info': 'i', 'log': 'i', 'logMessage': 'i', 'notice': 'i', 'f': 'i', 'j': 'i', 'c': 'i',
    'v': 'v', 'verbose': 'v',
    'w': 'w', 'warn': 'w', 'warning': 'w',
    'e': 'e', 'error': 'e', 'logError': 'e', 'errorMessage': 'e', 'exception': 'e', 'logFailure': 'e', 'err': 'e',
    'logException': 'e',
    'wtf': 'wtf',
    'write': 'i', 'breadcrumb': 'i',
}
TIMBER_TAG_NAMES = ('tag', 'withCategory', 'setCategory', 'forCategory', 'tagCategory', 'withTag', 'tagged', 'register', 'with')
TIMBER_TREE_NESTED = ('b', 'Writer', 'Tree')


def timber_alias_in(src, alias, java):
    if not uses(src, alias):
        return False
    if re.search(r'\b(class|interface|object)\s+' + alias + r'\b', src):
        return False
    if re.search(r'^[ \t]*import\s+(?!unnamed\.)[\w.]+\.' + alias + r'[ \t]*;?[ \t]*$', src, re.M):
        return False
    if alias in TIMBER_ALWAYS:
        return True
    # Logger / Log: only where every member used on them is Timber's (and, for Log, not android's
    # Log.d(TAG, message) form)
    used = set(re.findall(r'(?<![\w.])' + alias + r'\s*\.\s*(\w+)', src))
    allowed = set(TIMBER_METHODS) | set(TIMBER_TAG_NAMES) | {'Companion', 'Forest', 'Global', 'Target', 'tree', 'INSTANCE', 'shared',
                                                             'writer', 'Writer', 'Tree', 'instance'}
    if not used or not used <= allowed:
        return False
    if alias == 'Log' and re.search(r'(?<![\w.])Log\.(?:d|e|w|i|v)\(\s*(?:TAG\b|"[^"]*"\s*,)', src):
        return False
    return True


def step_timber(path, src, java):
    aliases = [a for a in TIMBER_ALIASES if timber_alias_in(src, a, java)]
    if not aliases:
        return src
    forest = 'Timber.Forest' if java else 'Timber'
    meth = '|'.join(sorted(TIMBER_METHODS, key=len, reverse=True))
    for a in aliases:
        ae = r'(?<![\w.$])' + a
        # a variable that holds the logger object itself is the Forest (Timber.Forest, not a Tree: LogCategoryKt.tag
        # takes the Forest)
        src = re.sub(ae + r'\.(?:' + '|'.join(TIMBER_TREE_NESTED) + r')(\s+\w+\s*=\s*)' + a + r'\.(?:writer|tree|Forest|INSTANCE|shared)\b(?!\s*\()',
                     lambda m: 'Timber.Forest' + m.group(1) + 'Timber.Forest', src)
        # the base class of the app's trees
        src = re.sub(ae + r'\.(?:' + '|'.join(TIMBER_TREE_NESTED) + r')\b(?!\s*\()', 'Timber.Tree', src)
        # Kotlin type positions of the logger object
        if not java:
            src = re.sub(r'(:\s*)' + a + r'\.[A-Z]\w*\b', r'\1Timber.Forest', src)
        # the logger object under its field and nested-class names
        src = re.sub(ae + r'\.(?!(?:' + meth + '|' + '|'.join(TIMBER_TAG_NAMES) + r')\s*\()([A-Za-z_]\w*)\b(?!\s*\()', forest, src)
        # static calls
        src = re.sub(ae + r'\s*\.\s*(' + meth + r')\s*\(', lambda m: 'Timber.' + TIMBER_METHODS[m.group(1)] + '(', src)
        src = re.sub(ae + r'\s*\.\s*(?:' + '|'.join(TIMBER_TAG_NAMES) + r')\s*\(\s*(LogCategory\.\w+|category)\s*\)', r'Timber.tag(\1)', src)
        src = re.sub(ae + r'\s*\.\s*tag\s*\(', 'Timber.tag(', src)
        src = re.sub(r'^([ \t]*import\s+)unnamed\.' + a + r'\b[ \t]*(;?)[ \t]*$', r'\1timber.log.Timber\2', src, flags=re.M)
        src = re.sub(r'(?<![\w.$])' + a + r'(?![\w$])(?=\s*[{(]|::)', 'Timber', src) if not java else src
    # method calls on the logger object and on variables that hold it
    holders = set(re.findall(r'Timber\.Forest\s+(\w+)\s*=', src)) | set(re.findall(r'\bva[lr]\s+(\w+)\s*(?::\s*Timber\.Forest\s*)?=\s*Timber(?:\.Forest)?\b(?!\.)', src))
    recv = r'(?:Timber\.Forest|Timber|' + '|'.join(re.escape(h) for h in holders) + r')' if holders else r'(?:Timber\.Forest|Timber)'
    src = re.sub(r'((?<![\w.$])' + recv + r'\s*\.\s*)(' + meth + r')(\s*\()', lambda m: m.group(1) + TIMBER_METHODS[m.group(2)] + m.group(3), src)
    # chained after tag(...)
    src = re.sub(r'(\.tag\([^()]*\)\s*\.\s*)(' + meth + r')(\s*\()', lambda m: m.group(1) + TIMBER_METHODS[m.group(2)] + m.group(3), src)
    if package_of(src) != 'timber.log' and re.search(r'(?<![\w.])Timber\b', src):
        src = add_import(src, 'timber.log.Timber', java)
    return src


STEPS = [step_outlines, step_rename_types, step_members, step_errormessage, step_either_aliases, step_request_result, step_log, step_timber,
         step_default_error_args, step_contacts_fields, step_theme, step_navigation, step_small_mends, step_imports]


def main():
    rename_api_exception()
    changed = 0
    for d, _, files in os.walk(SRC):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            path = os.path.join(d, f)
            java = f.endswith('.java')
            with open(path, encoding='utf-8', errors='surrogateescape') as fh:
                src = fh.read()
            orig = src
            for step in STEPS:
                src = step(path, src, java)
            if src != orig:
                with open(path, 'w', encoding='utf-8', errors='surrogateescape') as fh:
                    fh.write(src)
                changed += 1
    print('app/apply.py: %d files changed' % changed)


if __name__ == '__main__':
    main()
