{"views": [
  {"name": "autovoorkant", "type": "ImageView", "left": 60, "top": 20, "width": 200, "height": 200, "image": "auto voorkant.png"},
  {"name": "slidebarhorizontalroll", "type": "b4a.jrzvcu.slidebarhorizontal", "left": 32, "top": 180, "width": 256, "height": 48, "event": "SlideBarHorizontalRoll"},
  {"name": "btnrollcomfort", "type": "Button", "left": 48, "top": 260, "width": 224, "height": 40, "text": "Comfort", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnRollComfort"},
  {"name": "btnrollsport", "type": "Button", "left": 48, "top": 310, "width": 224, "height": 40, "text": "Sport", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnRollSport"},
  {"name": "imageviewrollbarfrontright", "type": "ImageView", "left": 48, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "imageviewrollbarfrontleft", "type": "ImageView", "left": 48, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "imageviewrollbarrearright", "type": "ImageView", "left": 224, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "imageviewrollbarrearleft", "type": "ImageView", "left": 224, "top": 0, "width": 48, "height": 14, "image": "bar.png"},
  {"name": "panelrollfrontright", "type": "Panel", "left": 92, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"},
  {"name": "panelrollfrontleft", "type": "Panel", "left": 92, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"},
  {"name": "panelrollrearright", "type": "Panel", "left": 268, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"},
  {"name": "panelrollrearleft", "type": "Panel", "left": 268, "top": 0, "width": 4, "height": 14, "color": "#FF2E7D32"}
]}
