import sys, re, os, glob; sys.path.insert(0,'/tmp')
from navclos import *
os.chdir('/work/wt/nav')
claims={}
for c in glob.glob('/work/names/*/CLAIMS.txt'):
    part=c.split('/')[-2]
    for l in open(c):
        claims.setdefault(l.strip(),[]).append(part)
PARTS3={'AuthFlowFragment.kt':'auth','AuthScreenFragment.kt':'auth','LoginFragment.java':'auth','RegistrationFragment.java':'auth','QrScanFragment.java':'auth','PasswordRecoveryStep1Fragment.java':'auth','ArgsPasswordRecoveryStep3Fragment.kt':'auth','MainFlowFragment.kt':'start','AppActivity.kt':'start','Application.kt':'start','ShareFragment.kt':'chatvm','AppViewModel.java':'nav','Screens.kt':'nav','ScreenFactories.kt':'nav','NavigationModule.kt':'nav','NavigationRegistry.kt':'nav','Destination.java':'nav'}
targets = [l.strip() for l in open('/tmp/nav_targets.txt') if l.strip()]
def short(e):
    m = re.search(r"\[(?:class|variable|method) ([\w$]+)", e)
    if m: return m.group(1)
    m = re.search(r"unresolved reference '([^']+)'(?: on receiver of type '([^']+)')?", e)
    if m: return (m.group(2)+'.' if m.group(2) else '')+m.group(1)
    return e[:50]
rows=[]
for f in targets:
    c = closure2(f)
    bad = [x for x in c if ownerr(x) and x!=f]
    dbad = [y for y in direct(f) if ownerr(y)]
    oe = sorted(set(short(e) for e in ownerr(f)))
    b=os.path.basename(f)
    owner = PARTS3.get(b) or ','.join(claims.get(f,[])) or 'nav (unclaimed)'
    rows.append((len(bad)+(1 if oe else 0), f, owner, len(ownerr(f)), oe, dbad))
rows.sort(key=lambda r:(r[0],r[3]))
print('| file | owner | own errors | what its own errors name | needs (named pending files with errors) | bad files in closure |')
print('|---|---|---|---|---|---|')
for n,f,owner,ne,oe,dbad in rows:
    print(f"| {os.path.relpath(f,'src/main/java')} | {owner} | {ne} | {', '.join(oe)[:220]} | {', '.join(os.path.basename(b).rsplit('.',1)[0]+'('+str(len(ownerr(b)))+')' for b in dbad)[:220]} | {n} |")
