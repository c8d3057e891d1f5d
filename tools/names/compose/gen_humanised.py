#!/usr/bin/env python3
"""Builds humanised.tsv (rules for the per-file humanised aliases of Compose facades) from the
census map compose-names.tsv. Each alias keeps the R8 call shape of the short name it stands for
(khb.b(setter, composer, value) -> NodeUpdater.set(setter, composer, value)), so a real member
gets one template whatever alias carries it. Roles: {C} = the composer argument, {Xn} = the n-th
other argument (for aliases whose argument order varies between files)."""
import re, sys, os
CENSUS = sys.argv[1] if len(sys.argv) > 1 else '/work/shared/census/maps/compose-names.tsv'
OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'humanised.tsv')
M = 'androidx.compose.ui.Modifier.Companion'
RES = 'androidx.compose.ui.res.StringResources_androidKt.'
N = 'androidx.compose.ui.node.ComposeUiNode.Companion.'
T = {  # (real key, arity) -> (template, return type)
    ('stringResource', 2): (RES + 'stringResource({X0}, {C}, 0)', 'String'),
    ('stringResource', 3): (RES + 'stringResource({X0}, {X1}, {C}, 0)', 'String'),
    ('pluralStringResource', 4): (RES + 'pluralStringResource({X0}, {X1}, {X2}, {C}, 0)', 'String'),
    ('Updater.set-impl', 5): ('{S}.set({1}, Integer.valueOf({0}), {2});{NL}{S}.reconcile({3}, {4})', ''),
    ('Updater.set-impl', 4): ('{S}.set({1}, Integer.valueOf({0}), {3})', ''),
    ('set-impl', 3): ('{S}.set({1}, {2}, {0})', ''),
    ('reconcile-impl', 2): ('{S}.reconcile({1}, {0})', ''),
    ('invalidApplier', 0): ('androidx.compose.runtime.ComposablesKt.invalidApplier()', ''),
    ('updateChangedFlags', 1): ('androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags({0})', 'int'),
    ('Spacer', 2): ('androidx.compose.foundation.layout.SpacerKt.Spacer({X0}, {C}, 0)', ''),
    ('maybeCachedBoxMeasurePolicy', 2): ('androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy({0}, {1})', 'androidx.compose.ui.layout.MeasurePolicy'),
    ('columnMeasurePolicy', 4): ('androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy({0}, {1}, {2}, {3})', 'androidx.compose.ui.layout.MeasurePolicy'),
    ('rowMeasurePolicy', 4): ('{ROWCOL}({0}, {1}, {2}, {3})', 'androidx.compose.ui.layout.MeasurePolicy'),
    ('materializeModifier', 2): ('androidx.compose.ui.ComposedModifierKt.materializeModifier({C}, {X0})', 'androidx.compose.ui.Modifier'),
    ('padding-3ABfNKs', 2): ('{S}.padding({0}, {1})', 'androidx.compose.ui.Modifier'),
    ('padding-VpY3zN4', 3): ('{S}.padding({0}, {1}, {2})', 'androidx.compose.ui.Modifier'),
    ('padding-VpY3zN4$default', 4): ('{S}.padding({0}, {1}, {2}, {3})', 'androidx.compose.ui.Modifier'),
    ('padding-qDBjuR0', 5): ('{S}.padding({0}, {1}, {2}, {3}, {4})', 'androidx.compose.ui.Modifier'),
    ('padding-qDBjuR0$default', 6): ('{S}.padding({0}, {1}, {2}, {3}, {4}, {5})', 'androidx.compose.ui.Modifier'),
    ('size-3ABfNKs', 2): ('{S}.size({0}, {1})', 'androidx.compose.ui.Modifier'),
    ('height-3ABfNKs', 2): ('{S}.height({0}, {1})', 'androidx.compose.ui.Modifier'),
    ('width-3ABfNKs', 2): ('{S}.width({0}, {1})', 'androidx.compose.ui.Modifier'),
    ('heightIn-VpY3zN4$default', 4): ('{S}.heightIn({0}, {1}, {2}, {3})', 'androidx.compose.ui.Modifier'),
    ('background-bw27NRU', 3): ('{S}.background({0}, {1}, {2})', 'androidx.compose.ui.Modifier'),
    ('border-xT4_qwU', 4): ('{S}.border({0}, {1}, {2}, {3})', 'androidx.compose.ui.Modifier'),
    ('clip', 2): ('androidx.compose.ui.draw.ClipKt.clip({0}, {1})', 'androidx.compose.ui.Modifier'),
    ('alpha', 2): ('androidx.compose.ui.draw.AlphaKt.alpha({0}, {1})', 'androidx.compose.ui.Modifier'),
    ('rotate', 2): ('androidx.compose.ui.draw.RotateKt.rotate({0}, {1})', 'androidx.compose.ui.Modifier'),
    ('windowInsetsPadding', 2): ('androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding({0}, {1})', 'androidx.compose.ui.Modifier'),
    ('clickable-XHw0xAI$default', 6): ('{S}.clickable({0}, {1}, {2}, {3}, {4}, {5})', 'androidx.compose.ui.Modifier'),
    ('rememberScrollState', 1): ('androidx.compose.foundation.ScrollKt.rememberScrollState(0, {C}, 0, 1)', 'androidx.compose.foundation.ScrollState'),
    ('verticalScroll$default', 3): ('androidx.compose.foundation.ScrollKt.verticalScroll({0}, {1}, true, null, false)|2=14', 'androidx.compose.ui.Modifier'),
    ('RoundedCornerShape-0680j_4', 1): ('{S}.roundedCornerShape({0})', 'androidx.compose.foundation.shape.RoundedCornerShape'),
    ('spacedBy-0680j_4', 1): ('{S}.spacedBy({0})', 'androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical'),
    ('painterResource', 3): ('androidx.compose.ui.res.PainterResources_androidKt.painterResource({0}, {2}, {1})', 'androidx.compose.ui.graphics.painter.Painter'),
    ('rememberComposableLambda', 3): ('androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda({0}, true, {1}, {2}, 0)', 'androidx.compose.runtime.internal.ComposableLambda'),
    ('LaunchedEffect', 3): ('androidx.compose.runtime.EffectsKt.LaunchedEffect({2}, {0}, {1}, 0)', ''),
    ('DisposableEffect', 3): ('androidx.compose.runtime.EffectsKt.DisposableEffect({0}, {1}, {2}, 0)', ''),
    ('Text-Nvy7gAk', 19): ('{S}.Text({0}, {1}, {2}, {3}, {4}, {5}, null, {6}, null, {7}, {8}, {9}, {10}, {11}, {12}, {13}, {14}, {15}, {16}, {17}, {18})', ''),
    ('Icon-ww6aTOc', 7): ('{S}.Icon({0}, {1}, {2}, {3}, {4}, {5}, {6})', ''),
}
F = {  # real key of a field read -> (expression, type)
    'FillWholeMaxSize': ('androidx.compose.foundation.layout.SizeKt.fillMaxSize(' + M + ', 1.0F)', 'androidx.compose.ui.Modifier'),
    'fillMaxWidth$default': ('androidx.compose.foundation.layout.SizeKt.fillMaxWidth(' + M + ', 1.0F)', 'androidx.compose.ui.Modifier'),
    'Modifier.Companion': (M, 'androidx.compose.ui.Modifier.Companion'),
    'getRectangleShape': ('androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()', 'androidx.compose.ui.graphics.Shape'),
    'getCircleShape': ('androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()', 'androidx.compose.foundation.shape.RoundedCornerShape'),
    'getLocalContext': ('androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()', 'androidx.compose.runtime.ProvidableCompositionLocal'),
    'getLocalView': ('androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView()', 'androidx.compose.runtime.ProvidableCompositionLocal'),
    'getLocalConfiguration': ('androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration()', 'androidx.compose.runtime.ProvidableCompositionLocal'),
    'getLocalDensity': ('androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()', 'androidx.compose.runtime.ProvidableCompositionLocal'),
    'getEllipsis-gIe3tQ8': ('{S}.ellipsis()', 'int'),
    'getTop': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop()', 'androidx.compose.foundation.layout.Arrangement.Vertical'),
    'getBottom': ('androidx.compose.foundation.layout.Arrangement.INSTANCE.getBottom()', 'androidx.compose.foundation.layout.Arrangement.Vertical'),
}
for k in ['Constructor', 'SetMeasurePolicy', 'SetResolvedCompositionLocals', 'SetCompositeKeyHash', 'SetModifier', 'ApplyOnDeactivatedNodeAssertion']:
    F['get' + k] = (N + 'get' + k + '()', 'kotlin.jvm.functions.Function0' if k == 'Constructor' else
                    'kotlin.jvm.functions.Function1' if k.startswith('Apply') else 'kotlin.jvm.functions.Function2')
ALIGN = {'topstart': 'TopStart', 'topcenter': 'TopCenter', 'topend': 'TopEnd', 'centerstart': 'CenterStart',
         'center': 'Center', 'centerend': 'CenterEnd', 'bottomstart': 'BottomStart', 'bottomcenter': 'BottomCenter',
         'bottomend': 'BottomEnd', 'top': 'Top', 'centervertically': 'CenterVertically', 'bottom': 'Bottom',
         'start': 'Start', 'centerhorizontally': 'CenterHorizontally', 'end': 'End', 'box': 'Center'}
ARR = {'start': 'Start', 'end': 'End', 'top': 'Top', 'bottom': 'Bottom', 'center': 'Center',
       'spaceevenly': 'SpaceEvenly', 'spacebetween': 'SpaceBetween', 'spacearound': 'SpaceAround'}
ATYPE = {'TopStart': '', 'Top': '.Vertical', 'CenterVertically': '.Vertical', 'Bottom': '.Vertical',
         'Start': '.Horizontal', 'CenterHorizontally': '.Horizontal', 'End': '.Horizontal'}

rows = []
miss = []
for line in open(CENSUS, encoding='utf-8'):
    f = line.rstrip('\n').split('\t')
    if len(f) < 4 or not re.match(r'unnamed\.[A-Z]', f[0]) or not f[1]:
        continue
    cls = f[0][len('unnamed.'):]
    real = f[3].split('(')[0].strip()
    fq = f[2]
    for alt in [a.strip() for a in f[1].split('|')]:
        mo = re.match(r'^([\w$.]+)/(\d+)$', alt)
        if mo:
            mem, ar = mo.group(1), int(mo.group(2))
            key = real.split('.')[-1] if real.startswith(('Arrangement.', )) else real
            if real.startswith('expand to'):
                key = 'Updater.set-impl'
            t = T.get((key, ar)) or T.get((real, ar))
            if not t:
                miss.append((cls, alt, real))
                continue
            tpl, rtype = t
            called = re.match(r'[\w.]*?\.?([A-Z]\w*)\.([\w$]+)\(', tpl)
            if called and called.group(1) == cls and called.group(2) == mem:
                continue  # the alias already is the real class and member
            guard = ''
            if '|' in tpl:
                tpl, guard = tpl.split('|')
            if rtype == 'androidx.compose.ui.Modifier' and key not in ('materializeModifier',):
                guard = ';'.join(x for x in (guard, r'0!~^-?[\d.]+[fFdD]?$') if x)  # a Modifier receiver, not a number
            if key.endswith('$default') and key != 'verticalScroll$default':
                guard = ';'.join(x for x in (guard, r'%d~^\d+$' % (ar - 1)) if x)  # the default mask
            if key == 'rememberComposableLambda':
                guard = r'0~^-?\d+$'
            rows.append((cls, mem, str(ar), tpl, rtype, guard))
        else:
            mem = alt
            last = mem.split('.')[-1].lower().replace('_', '')
            if ('Arrangement or Alignment' in fq or fq.startswith('androidx.compose.ui.Alignment')) and not cls.startswith('Text'):
                is_arr = re.search(r'Arrang', cls) is not None
                if is_arr and last in ARR:
                    g = ARR[last]
                    rows.append((cls, mem, '-', 'androidx.compose.foundation.layout.Arrangement.INSTANCE.get%s()' % g, '', ''))
                elif not is_arr and last in ALIGN and re.search(r'Align|Box', cls):
                    g = ALIGN[last]
                    rows.append((cls, mem, '-', 'androidx.compose.ui.Alignment.Companion.get%s()' % g,
                                 'androidx.compose.ui.Alignment' + ATYPE.get(g, ''), ''))
                else:
                    miss.append((cls, alt, real))
                continue
            key = real.split(' ')[0] if real else ''
            key = re.sub(r'^Arrangement\.', '', key)
            t = F.get(key) or F.get(real.strip())
            if not t:
                miss.append((cls, alt, real))
                continue
            rows.append((cls, mem, '-', t[0], t[1], ''))
with open(OUT, 'w', encoding='utf-8') as o:
    o.write('# generated by gen_humanised.py from the census map; class\tmember\tarity\ttemplate\treturn type\tguard\n')
    for r in sorted(set(rows)):
        o.write('\t'.join(r) + '\n')
print(len(set(rows)), 'rules;', len(miss), 'not mapped')
for m in miss:
    print('  unmapped', *m)
