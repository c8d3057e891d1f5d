"""Per-file use of given simple names in a Java token stream: typed variables, calls on them, static
members, classes that extend or implement them with the methods they declare, and super(...) arity."""
from jtok import tokenize, significant

MODS = {'public', 'private', 'protected', 'static', 'final', 'abstract', 'synchronized', 'native',
        'transient', 'volatile', 'strictfp', 'default'}


def skip_generic(S, j):
    """S[j] == '<': return index after the matching '>'."""
    depth = 0
    n = len(S)
    while j < n:
        t = S[j]
        if t == '<':
            depth += 1
        elif t == '>':
            depth -= 1
            if depth == 0:
                return j + 1
        elif t == '>>':
            depth -= 2
            if depth <= 0:
                return j + 1
        elif t in (';', '{', '}', '(', ')', '='):
            return j
        j += 1
    return j


def match_paren(S, j):
    """S[j] == '(' : return (index of matching ')', number of top-level arguments)."""
    depth = 0
    args = 0
    nonempty = False
    n = len(S)
    k = j
    while k < n:
        t = S[k]
        if t in ('(', '[', '{'):
            depth += 1
            if depth > 1:
                nonempty = True
        elif t in (')', ']', '}'):
            depth -= 1
            if depth == 0:
                return k, (args + 1 if nonempty else 0)
        elif t == '<' and depth == 1:
            pass
        elif t == ',' and depth == 1:
            args += 1
        else:
            if depth >= 1:
                nonempty = True
        k += 1
    return k, args


class FileUse:
    def __init__(self, src, names):
        self.toks = tokenize(src)
        self.sig = significant(self.toks)
        self.S = [self.toks[i][1] for i in self.sig]
        self.K = [self.toks[i][0] for i in self.sig]
        self.names = names
        self.vars = {}          # variable name -> set of type names
        self.inst = {}          # name -> {(member, argc)}
        self.static = {}        # name -> {(member, argc or -1 for field)}
        self.impl = {}          # name -> list of (class, [(method, nparams)], [super argc], 'extends'|'implements')
        self.positions = {}     # name -> count of uses in type position
        self.news = {}          # name -> {(argc, anonymous)}
        self.targs = {}         # name -> {number of type arguments}
        self._scan()

    def _scan(self):
        S, K = self.S, self.K
        n = len(S)
        names = self.names
        # 1. typed variables and static members
        for i in range(n):
            t = S[i]
            if t not in names or K[i] != 'id':
                continue
            if i > 0 and S[i - 1] == '.' and not (i > 1 and S[i - 2] == 'unnamed'):
                continue
            j = i + 1
            if j < n and S[j] == '<':
                e = skip_generic(S, j)
                depth = 0
                cnt = 1
                for q in range(j, e):
                    if S[q] == '<':
                        depth += 1
                    elif S[q] == '>':
                        depth -= 1
                    elif S[q] == '>>':
                        depth -= 2
                    elif S[q] == ',' and depth == 1:
                        cnt += 1
                if not (e == j + 2):   # '<>' diamond
                    self.targs.setdefault(t, set()).add(cnt)
                j = e
            while j + 1 < n and S[j] == '[' and S[j + 1] == ']':
                j += 2
            if j + 1 < n and K[j] == 'id' and S[j + 1] in ('=', ';', ',', ')', ':'):
                self.vars.setdefault(S[j], set()).add(t)
            if i + 2 < n and S[i + 1] == '.' and K[i + 2] == 'id':
                m = S[i + 2]
                if i + 3 < n and S[i + 3] == '(':
                    _, argc = match_paren(S, i + 3)
                    self.static.setdefault(t, set()).add((m, argc))
                else:
                    self.static.setdefault(t, set()).add((m, -1))
            if i > 0 and S[i - 1] == 'new' and i + 1 < n and S[i + 1] == '(':
                close, _ = match_paren(S, i + 1)
                if close + 3 < n and S[close + 1] == '.' and K[close + 2] == 'id' and S[close + 3] == '(':
                    _, argc2 = match_paren(S, close + 3)
                    self.inst.setdefault(t, set()).add((S[close + 2], argc2))
            if i > 0 and S[i - 1] == 'new' and i + 1 < n and S[i + 1] in ('(', '<'):
                j = i + 1
                if S[j] == '<':
                    j = skip_generic(S, j)
                if j < n and S[j] == '(':
                    close, argc = match_paren(S, j)
                    anon = close + 1 < n and S[close + 1] == '{'
                    self.news.setdefault(t, set()).add((argc, anon))
            # cast ((N) x).m(
            if i > 0 and S[i - 1] == '(' and i + 1 < n and S[i + 1] == ')' and i > 1 and S[i - 2] == '(':
                close, _ = match_paren(S, i - 2)
                if close + 3 < n and S[close + 1] == '.' and K[close + 2] == 'id' and S[close + 3] == '(':
                    _, argc = match_paren(S, close + 3)
                    self.inst.setdefault(t, set()).add((S[close + 2], argc))
        # every declared variable's type names (to see names declared with several types)
        self.alltypes = {}
        for i in range(n - 2):
            if K[i] == 'id' and S[i][:1].isupper() and (i == 0 or S[i - 1] != '.'):
                j = i + 1
                if S[j] == '<':
                    j = skip_generic(S, j)
                while j + 1 < n and S[j] == '[' and S[j + 1] == ']':
                    j += 2
                if j + 1 < n and K[j] == 'id' and S[j + 1] in ('=', ';', ',', ')', ':'):
                    self.alltypes.setdefault(S[j], set()).add(S[i])
        # 2. calls on typed variables
        for i in range(n - 3):
            if K[i] == 'id' and S[i] in self.vars and S[i + 1] == '.' and K[i + 2] == 'id' and S[i + 3] == '(':
                if i > 0 and S[i - 1] == '.' and not (S[i - 2] == 'this' or (S[i - 2][:1].isupper() and i > 2 and S[i - 3] != '.')):
                    continue
                _, argc = match_paren(S, i + 3)
                if len(self.alltypes.get(S[i], ())) > 1:
                    continue   # the name is declared with several types in this file: can't tell which
                for tn in self.vars[S[i]]:
                    self.inst.setdefault(tn, set()).add((S[i + 2], argc))
        # 3. class declarations with supertypes
        for i in range(n - 1):
            if S[i] in ('class', 'enum', 'interface') and K[i + 1] == 'id' and (i == 0 or S[i - 1] != '.'):
                cname = S[i + 1]
                j = i + 2
                sups = []
                mode = None
                while j < n and S[j] != '{':
                    if S[j] in ('extends', 'implements'):
                        mode = S[j]
                    elif S[j] == '<':
                        j = skip_generic(S, j)
                        continue
                    elif K[j] == 'id' and mode and (S[j - 1] != '.'):
                        # last identifier of a dotted name
                        k = j
                        while k + 2 < n and S[k + 1] == '.' and K[k + 2] == 'id':
                            k += 2
                        sups.append((S[k] if S[j] != 'unnamed' else S[k], mode))
                        j = k + 1
                        continue
                    j += 1
                body_start = j
                # methods at depth 1 of the body
                depth = 0
                k = body_start
                methods = []
                supers = []
                while k < n:
                    if S[k] == '{':
                        depth += 1
                    elif S[k] == '}':
                        depth -= 1
                        if depth == 0:
                            break
                    elif depth == 1 and K[k] == 'id' and k + 1 < n and S[k + 1] == '(' and S[k - 1] not in ('new', '.', '=', 'return', '('):
                        close, argc = match_paren(S, k + 1)
                        after = S[close + 1] if close + 1 < n else ''
                        if after in ('{', 'throws', ';'):
                            methods.append((S[k], argc))
                            if S[k - 1] == 'void':
                                methods.append(('void ' + S[k], argc))
                    elif depth >= 2 and S[k] == 'super' and k + 1 < n and S[k + 1] == '(':
                        _, argc = match_paren(S, k + 1)
                        supers.append(argc)
                    k += 1
                for sname, mode in sups:
                    if sname in names:
                        self.impl.setdefault(sname, []).append((cname, methods, supers, mode))
